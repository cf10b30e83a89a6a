/*
 * The event id and map are discarded.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for Umeng's event analytics (com.umeng.umsdk:common), whose classes fail to load under
 * Robolectric: events are recorded nowhere.
 */
public class MobclickAgent {

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
