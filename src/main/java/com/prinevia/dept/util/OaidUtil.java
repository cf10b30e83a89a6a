/*
 * Reads the device's ANDROID_ID, saves it under "oaid" in SPUtils and posts OaidEvent; an empty
 * appKey or an empty id stores and posts nothing.
 */
package com.prinevia.dept.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.prinevia.dept.event.OaidEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Stands in for the device-identifier SDK: reads the device's id, stores it as "oaid" and posts
 * OaidEvent.
 */
public class OaidUtil {

    public void getDeviceIds(Context context, String appKey) {
        if (TextUtils.isEmpty(appKey)) {
            return;
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            SPUtils.getInstance().put("oaid", id);
            EventBus.getDefault().post(new OaidEvent());
        }
    }
}
