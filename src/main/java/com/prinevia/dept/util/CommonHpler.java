/*
 * Groups actions that several screens repeat. showCallDialog asks the handler endpoint for a
 * contact and, on success, shows it in a LegalManagerDialog. startExampleContentDetail turns a
 * home item into an intent for the detail screen. The single instance is created lazily on first
 * use and holds no state.
 */
package com.prinevia.dept.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.prinevia.dept.bean.HandlerBean;
import com.prinevia.dept.bean.HomeDataBean;
import com.prinevia.dept.dialog.LegalManagerDialog;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.view.ContentDetailActivity;

/**
 * Shared actions of several screens: the handler's call dialog and opening a case.
 */
public class CommonHpler {

    private static CommonHpler instance;

    public static CommonHpler getInstance() {
        if (instance == null) {
            instance = new CommonHpler();
        }
        return instance;
    }

    /** Fetches the handler contact and shows its picture and phone; 8001 goes to login. */
    public void showCallDialog(Activity activity) {
        HttpModule.getInstance().handler().subscribe(baseResponse -> {
            if (baseResponse.getCode() == 200) {
                // Absent data arrives as null, and Gson then returns null, which the next check
                // catches.
                HandlerBean data = new Gson().fromJson(baseResponse.getData(), HandlerBean.class);
                if (data != null) {
                    new LegalManagerDialog.Builder(activity)
                            .setGravity(Gravity.CENTER)
                            .setAnimStyle(BaseDialog.ANIM_IOS)
                            .setIcon(data.getImgUrl())
                            .setPhone(data.getPhone())
                            .show();
                }
            } else if (baseResponse.getCode() == 8001) {
                // 8001 clears the stored token and opens login through PhoneUtil; any other code,
                // and any request error, shows nothing.
                PhoneUtil.startLoginActivity(activity);
            }
        }, throwable -> {
        });
    }

    /** Opens a case by its link, else by its article id; a case with neither opens nothing. */
    public void startExampleContentDetail(Activity activity, HomeDataBean bean) {
        Intent intent = new Intent(activity, ContentDetailActivity.class);
        // A non-empty link wins and is passed under "linkUrl", with the id ignored; linkUrl ""
        // with article id 12 sends the extra "id" as the string "12".
        if (!TextUtils.isEmpty(bean.getLinkUrl())) {
            intent.putExtra("linkUrl", bean.getLinkUrl());
        } else if (bean.getArticleId() != null) {
            intent.putExtra("id", String.valueOf(bean.getArticleId()));
        } else {
            return;
        }
        activity.startActivity(intent);
    }
}
