/*
 * Holds a static WeChat SDK handle built from a context and registers the app ID with WeChat.
 * initWx must run before api or mContext is read, since both stay null until then.
 */
package com.prinevia.dept.util;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxLogin {

    public static Context mContext;
    public static IWXAPI api;

    public static void initWx(Context context){
        mContext = context;
        String wxAppId = "YOUR_WECHAT_APP_ID";
        api = WXAPIFactory.createWXAPI(context, wxAppId, true);
        // 将该app注册到微信
        api.registerApp(wxAppId);
    }
}
