/*
 * Returns one fixed API host to EasyHttp, ending in a slash so that relative request paths append
 * to it.
 */
package com.prinevia.dept.http;

import com.hjq.http.config.IRequestServer;

/**
 * The server that LoginTwoActivity configures for EasyHttp: the same API host as BaseHttp.
 */
public class RequestServer implements IRequestServer {

    @Override
    public String getHost() {
        return "https://app.legalservice.example/";
    }
}
