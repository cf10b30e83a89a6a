/*
 * Holds the code, message and data text of one API answer in immutable fields;
 * JsonConverterFactory fills it, and callers branch on getCode, for example on 200 for success.
 */
package com.prinevia.dept.http;

/**
 * One answer of the API: {"code":…,"msg":…,"data":…}. data holds the JSON text of the answer's
 * data member (a string member as itself), or null when it is absent.
 */
public class BaseResponse {
    private final int code;
    private final String msg;
    private final String data;

    public BaseResponse(int code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
