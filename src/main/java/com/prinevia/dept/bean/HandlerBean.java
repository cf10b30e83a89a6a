/*
 * Carries the handler's picture URL and phone as plain strings, each null until set.
 */
package com.prinevia.dept.bean;

/**
 * The handler contact of handler(): picture and phone.
 */
public class HandlerBean {
    private String imgUrl;
    private String phone;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPhone() {
        return phone;
    }
}
