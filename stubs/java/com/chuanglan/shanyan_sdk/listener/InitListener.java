/*
 * Answered from init's main-thread post.
 */
package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for a listener of the one-key login SDK (com.chuanglan.shanyan_sdk): receives a status
 * code and a JSON result.
 */
public interface InitListener {
    void getInitStatus(int code, String result);
}
