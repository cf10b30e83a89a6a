/*
 * Runs once per process before any screen is created: onCreate fills the two static fields, which
 * stay null until then, and creates the device-id helper instance.
 */
package com.prinevia.dept;

import android.app.Application;
import android.content.Context;

import com.prinevia.dept.util.OaidUtil;

/**
 * The application: keeps the context that BaseHttp reads and the device-id helper that the login
 * screen starts.
 */
public class MainApplication extends Application {
    public static Context mContext;
    public static MainApplication mApplication;
    public OaidUtil oaidUtil;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        mApplication = this;
        oaidUtil = new OaidUtil();
    }
}
