/*
 * Every call rereads the number property and answers through a main-looper post, never inside the
 * call itself. init accepts any non-empty number, but getPhoneInfo needs exactly eleven
 * characters. openLoginAuth's answer uses whichever listeners the fields hold when it runs, so a
 * removeAllListener call before then silences it.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

/**
 * Stand-in for the one-key login SDK (com.chuanglan.shanyan_sdk), a carrier sign-in service that
 * cannot be had here. It answers as a phone whose number is the system property dept.onekey.phone:
 * init 1022, phone info {"number": masked number}, and on login 1000 with {"token": "onekey-NUMBER"},
 * which the API stand-in resolves to that number. With no number set every call answers 1023.
 * Answers arrive on the main thread, as the SDK's do.
 */
public class OneKeyLoginManager {

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private static final int SUCCESS_INIT = 1022;
    private static final int SUCCESS_LOGIN = 1000;
    private static final int FAILURE = 1023;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OpenLoginAuthListener mOpenListener;
    private OneKeyLoginListener mLoginListener;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    private static String number() {
        return System.getProperty("dept.onekey.phone", "");
    }

    private static String failure() {
        return "{\"message\":\"未检测到可用的本机号码\"}";
    }

    public void init(Context context, String appId, InitListener listener) {
        boolean ok = !TextUtils.isEmpty(number());
        mHandler.post(() -> listener.getInitStatus(ok ? SUCCESS_INIT : FAILURE, ok ? "{}" : failure()));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        String number = number();
        if (number.length() != 11) {
            mHandler.post(() -> listener.getPhoneInfoStatus(FAILURE, failure()));
            return;
        }
        String masked = number.substring(0, 3) + "****" + number.substring(7);
        mHandler.post(() -> listener.getPhoneInfoStatus(SUCCESS_INIT, "{\"number\":\"" + masked + "\"}"));
    }

    public void openLoginAuth(boolean finish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        mOpenListener = openListener;
        mLoginListener = loginListener;
        String number = number();
        mHandler.post(() -> {
            if (mOpenListener != null) {
                mOpenListener.getOpenLoginAuthStatus(TextUtils.isEmpty(number) ? FAILURE : SUCCESS_LOGIN, "{}");
            }
            if (mLoginListener != null) {
                mLoginListener.getOneKeyLoginStatus(TextUtils.isEmpty(number) ? FAILURE : SUCCESS_LOGIN,
                        TextUtils.isEmpty(number) ? failure() : "{\"token\":\"onekey-" + number + "\"}");
            }
        });
    }

    public void finishAuthActivity() {
    }

    public void removeAllListener() {
        mOpenListener = null;
        mLoginListener = null;
    }
}
