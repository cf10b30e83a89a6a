package com.hjq.http.config;

/**
 * Stand-in for EasyHttp's request handler type (com.hjq.http), which no registry serves. The app
 * hands one to EasyConfig; no request of the app goes through EasyHttp, so it has no members here.
 */
public interface IRequestHandler {
}
