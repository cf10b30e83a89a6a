/*
 * Plain holder of the user's fields. realNameStatus is boxed and can be null, so it needs a null
 * check before unboxing.
 */
package com.prinevia.dept.bean;

/**
 * The user of getUserInfo. inadmissible is whatever the server sends: a Boolean once answered.
 */
public class UserInfoBean {
    private int id;
    private String phone;
    /**
     * Typed Object, so callers must test it with instanceof Boolean before use.
     */
    private Object inadmissible;
    private String realname;
    private String idcard;
    private Boolean realNameStatus;

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public Object getInadmissible() {
        return inadmissible;
    }

    public String getRealname() {
        return realname;
    }

    public String getIdcard() {
        return idcard;
    }

    public Boolean getRealNameStatus() {
        return realNameStatus;
    }
}
