/*
 * Three strings, returned as held: a URL and the two ids wxId and qyId, each null until set.
 */
package com.prinevia.dept.bean;

/**
 * Customer-service data of getKeFu.
 */
public class KeFuBean {
    private String url;
    private String wxId;
    private String qyId;

    public String getUrl() {
        return url;
    }

    public String getWxId() {
        return wxId;
    }

    public String getQyId() {
        return qyId;
    }
}
