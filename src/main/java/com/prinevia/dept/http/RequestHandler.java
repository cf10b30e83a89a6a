/*
 * Carries the Application passed in when EasyHttp is configured; it overrides none of the
 * handler's methods itself.
 */
package com.prinevia.dept.http;

import android.app.Application;

import com.hjq.http.config.IRequestHandler;

/**
 * The request handler that LoginTwoActivity configures for EasyHttp; it keeps the application.
 */
public class RequestHandler implements IRequestHandler {

    private final Application mApplication;

    public RequestHandler(Application application) {
        mApplication = application;
    }
}
