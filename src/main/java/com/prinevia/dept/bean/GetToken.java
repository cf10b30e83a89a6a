/*
 * Wraps the single token string that getToken returns, null until set.
 */
package com.prinevia.dept.bean;

/**
 * The result of the one-key login SDK: the token that oneLogins exchanges.
 */
public class GetToken {
    private String token;

    public String getToken() {
        return token;
    }
}
