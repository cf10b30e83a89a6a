/*
 * A single string, returned by getNumber exactly as held.
 */
package com.prinevia.dept.bean;

/**
 * The phone info of the one-key login SDK: the masked number of this phone.
 */
public class ShouJiHaoBean {
    private String number;

    public String getNumber() {
        return number;
    }
}
