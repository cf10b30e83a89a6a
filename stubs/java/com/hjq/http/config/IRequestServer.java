/*
 * Only the host is supplied.
 */
package com.hjq.http.config;

/**
 * Stand-in for EasyHttp's server configuration (com.hjq.http), which no registry serves: the host
 * the requests go to.
 */
public interface IRequestServer {
    String getHost();
}
