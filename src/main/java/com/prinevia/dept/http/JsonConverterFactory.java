/*
 * Gives Retrofit the same converter for every answer type. It reads the whole body as a JSON
 * object and wraps its code, msg and data members in a BaseResponse.
 */
package com.prinevia.dept.http;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads every answer body into a BaseResponse.
 */
public class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter<ResponseBody, BaseResponse>) body -> {
            try {
                // The body must be a JSON object; Gson throws for an array or a primitive, and the
                // finally block still closes the body.
                JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
                // A missing code becomes 0. Example: {"code":200,"data":{"a":1}} gives code 200,
                // msg null and data {"a":1} as text.
                return new BaseResponse(json.has("code") ? json.get("code").getAsInt() : 0,
                        text(json.get("msg")), text(json.get("data")));
            } finally {
                body.close();
            }
        };
    }

    /** A string as itself, null as null, anything else as its JSON text. */
    private static String text(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        // Strings are unwrapped, so "x" arrives as x without quotes, while other values keep their
        // JSON text, so 5 becomes "5".
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return element.getAsString();
        }
        return element.toString();
    }
}
