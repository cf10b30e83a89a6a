/*
 * The api argument is a plain Object here.
 */
package com.hjq.http.config;

import java.util.Map;

/**
 * Stand-in for EasyHttp's request interceptor (com.hjq.http), which no registry serves: sees each
 * request's api, parameters and headers before it is sent.
 */
public interface IRequestInterceptor {
    void interceptArguments(Object api, Map<String, Object> params, Map<String, String> headers);
}
