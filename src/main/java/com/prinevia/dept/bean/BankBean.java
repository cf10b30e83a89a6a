/*
 * Carries only the platform name, which getName returns and which is null until set.
 */
package com.prinevia.dept.bean;

/**
 * One platform (bank or lender) of getPlatformList.
 */
public class BankBean {
    private String name;

    public String getName() {
        return name;
    }
}
