/*
 * The grant result is discarded.
 */
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics configuration (com.umeng.umsdk:common), whose classes fail to
 * load under Robolectric: analytics records nothing here.
 */
public class UMConfigure {

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }
}
