/*
 * Two strings, returned as held: the domain and the page URL, either of which may be null.
 */
package com.prinevia.dept.bean;

/**
 * The signing page of getSignData: its domain and the page URL.
 */
public class DomainBean {
    private String domain;
    private String url;

    public String getDomain() {
        return domain;
    }

    public String getUrl() {
        return url;
    }
}
