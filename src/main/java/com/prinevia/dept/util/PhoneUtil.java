/*
 * Static helpers that send an expired session back to login and check phone numbers.
 */
package com.prinevia.dept.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.prinevia.dept.view.login.LoginTwoActivity;

/**
 * Login expiry and phone number helpers.
 */
public class PhoneUtil {

    /** The token has expired: forgets the stored token and opens the login screen. */
    public static void startLoginActivity(Context context) {
        SPUtils.getInstance().remove("token");
        Intent intent = new Intent(context, LoginTwoActivity.class);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context, such as the application, needs a
            // new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** 11 digits starting with 1. */
    public static boolean isPhoneNumber(String phone) {
        // Example: "13800138000" passes, while "23800138000", a 10-digit string and null fail.
        return phone != null && phone.matches("1\\d{10}");
    }
}
