/*
 * Collects every field that any login answer may carry, so a given call can leave some of them
 * null or zero. register is an int and reviewStatus a boolean, defaulting to 0 and false.
 */
package com.prinevia.dept.bean;

import java.util.List;

/**
 * The answer of every login call. register is 1 for a user created by this login.
 */
public class LoginBean {
    private String phone;
    private String token;
    private int register;
    private boolean reviewStatus;
    private String linkUrl;
    private String customerUrl;
    private String form_text;
    /**
     * Null until set, so callers check it before walking the middle pages.
     */
    private List<loginTwoBean> middleList;

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public int getRegister() {
        return register;
    }

    public boolean isReviewStatus() {
        return reviewStatus;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getCustomerUrl() {
        return customerUrl;
    }

    public String getForm_text() {
        return form_text;
    }

    public List<loginTwoBean> getMiddleList() {
        return middleList;
    }

    /** A middle page after login: a URL when jType is 0, else inline HTML content. */
    public static class loginTwoBean {
        /**
         * Defaults to 0, so an item without a jType is treated as the URL case.
         */
        private int jType;
        private String url;
        private String content;

        public int getjType() {
            return jType;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }
    }
}
