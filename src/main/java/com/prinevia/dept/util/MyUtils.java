/*
 * Static helpers that keep app flags and texts in SPUtils preferences and route the user to a
 * final contact screen. openFinalDestination, also reached through toXCX, chooses among the
 * bundled chat page, the weixin profile link saved by cacheAcquisitionLink, and plain
 * KeFuActivity. The choice uses IpCityHelper's Nanjing check and the stored review status. A
 * second path asks the server for a destination and falls back to a cached customer-service URL.
 * Switches such as isXiaomiConsultation, isCanToXM and isDirectAddWechat return constants, which
 * fixes which branches run.
 */
package com.prinevia.dept.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.prinevia.dept.bean.LoginBean;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.view.KeFuActivity;
import com.prinevia.dept.widget.DragFloatActionButton;

import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicBoolean;

public class MyUtils {
    /**
     * Lets only one consultation request run at a time; both subscribe callbacks clear it.
     */
    private static final AtomicBoolean consultationRequestInFlight = new AtomicBoolean(false);

    //缓存链接
    public static void cacheAcquisitionLink(String linkUrl) {
        // Goes through isEmpty, so a null link is saved as "" and openAcquisitionLink then treats
        // it as absent.
        SPUtils.getInstance().put("linkUrl", isEmpty(linkUrl));
    }

    public static LoginBean parseLoginResponse(String response) {
        // isXiaomiConsultation returns false, so this plain Gson parse is the path taken.
        if (!isXiaomiConsultation()) {
            return new Gson().fromJson(response, LoginBean.class);
        }
        // Clears the stored review status so that getReviewStatus falls back to false while
        // reviewStatus is being skipped below.
        SPUtils.getInstance().remove("reviewStatus");
        return new GsonBuilder()
                .addDeserializationExclusionStrategy(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // Skips only the reviewStatus field declared on LoginBean; a same-named
                        // field in any other class still deserializes.
                        return f.getDeclaringClass() == LoginBean.class
                                && "reviewStatus".equals(f.getName());
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .create()
                .fromJson(response, LoginBean.class);
    }

    //为空返回空字符串
    public static String isEmpty(String text) {
        // Both null and "" map to "", so callers never get null back.
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        return "";
    }

    //是否需要显示弹窗    true---false
    public static boolean isCanShowDialog() {
        // An unset or empty flag means the dialog may show; notShowDialog stores "1" and
        // canShowDialog resets it to "".
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("isShowDialog", ""))) {
            return true;
        }
        return false;
    }

    public static boolean shouldShowDebtDialog() {
        // With isXiaomiConsultation false, this reduces to isCanShowDialog.
        return isXiaomiConsultation() || isCanShowDialog();
    }

    //是否已开启欠款弹窗    true---false
    public static boolean isDebtDialogOpen() {
        return isXiaomiConsultation() || SPUtils.getInstance().getBoolean("isOpen");
    }
    
    //不需要再次提示
    public static void notShowDialog() {
        SPUtils.getInstance().put("isShowDialog", "1");
    }

    //需要再次提示
    public static void canShowDialog() {
        SPUtils.getInstance().put("isShowDialog", "");
    }

    //存储审核状态
    public static void setReviewStatus(boolean reviewStatus) {
        SPUtils.getInstance().put("reviewStatus", reviewStatus);
    }

    //获取审核状态
    public static boolean getReviewStatus() {
       // Defaults to false when never stored or after parseLoginResponse removes it.
       return SPUtils.getInstance().getBoolean("reviewStatus", false);
    }

    public static boolean shouldOpenDestinationAfterSubmit() {
        return getReviewStatus();
    }

    /**
     * Checks run in order: the Nanjing result wins over the review status, and the plain
     * customer-service screen is the fallback; a null context does nothing.
     */
    public static void openFinalDestination(Context context) {
        if (context == null) {
            return;
        }
        //南京直接进客服
        if (IpCityHelper.getInstance().isNanjing()) {
            // Nanjing users get the bundled chat page; NEW_TASK is needed because the context may
            // not be an Activity.
            Intent intent = new Intent(context, KeFuActivity.class);
            intent.putExtra("url", "file:///android_asset/chat.html");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        //审核通过直接进微信
        if (getReviewStatus()) {
            // Does nothing visible when no link has been cached.
            openAcquisitionLink(context);
            return;
        }
        //其他走进客服
        Intent intent = new Intent(context, KeFuActivity.class);
        // Unlike the Nanjing branch, no url extra is passed here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void openXiaomiConsultation(Context context) {
        // compareAndSet fails while a request is pending, so repeated taps start only one request.
        if (!consultationRequestInFlight.compareAndSet(false, true)) {
            return;
        }
        HttpModule.getInstance()
                .consultDestination()
                .subscribe(response -> {
                    // Cleared before routing, so a later tap can retry even if routing throws.
                    consultationRequestInFlight.set(false);
                    if (response.getCode() == 200 && !TextUtils.isEmpty(response.getData())) {
                        try {
                            ConsultationDestination destination = new Gson()
                                    .fromJson(response.getData(), ConsultationDestination.class);
                            // A missing body object or url falls back to the cached
                            // customer-service URL.
                            if (destination == null || TextUtils.isEmpty(destination.url)) {
                                openCachedCustomerService(context);
                                return;
                            }

                            String scheme = Uri.parse(destination.url).getScheme();
                            if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
                                openCachedCustomerService(context);
                                return;
                            }

                            // "acquisition" sends the url through toKF as a weixin profile link,
                            // "service" opens it in KeFuActivity, and any other type falls back.
                            if ("acquisition".equals(destination.type)) {
                                toKF(context, destination.url);
                            } else if ("service".equals(destination.type)) {
                                Intent intent = new Intent(context, KeFuActivity.class);
                                intent.putExtra("url", destination.url);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } else {
                                openCachedCustomerService(context);
                            }
                        } catch (RuntimeException e) {
                            // Gson's syntax errors are RuntimeExceptions, so malformed data also
                            // ends in the fallback.
                            openCachedCustomerService(context);
                        }
                    } else {
                        openCachedCustomerService(context);
                    }
                }, throwable -> {
                    // The error path clears the flag too, or no later request could start.
                    consultationRequestInFlight.set(false);
                    openCachedCustomerService(context);
                });
    }

    private static void openCachedCustomerService(Context context) {
        // If no URL is cached, the user only sees a toast.
        String customerUrl = SPUtils.getInstance().getString("customerUrl", "");
        if (TextUtils.isEmpty(customerUrl)) {
            ToastUtils.showShort("客服暂时无法连接，请稍后重试");
            return;
        }
        Intent intent = new Intent(context, KeFuActivity.class);
        intent.putExtra("url", customerUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Gson fills these fields from the JSON keys "type" and "url".
     */
    private static class ConsultationDestination {
        String type;
        String url;
    }


    //表单文字
    public static void setFormText(String formText) {
        SPUtils.getInstance().put("formText", formText);
    }
    //表单文字
    public static String getFormText() {
        return SPUtils.getInstance().getString("formText");
    }

    //首页文字
    public static void setHomeText(String homeText) {
        SPUtils.getInstance().put("home", homeText);
    }
    //首页文字
    public static String getHomeText() {
        return SPUtils.getInstance().getString("home");
    }


    //唤起微信
    public static void startWX(Context context) {
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // activity.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (launchIntent == null) {
            ToastUtils.showShort("跳转失败，请检查微信是否正常运行");
            return;
        }
        // A fresh MAIN/LAUNCHER intent on the same component opens the app as the home screen
        // would; NEW_TASK allows non-Activity contexts.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(launchIntent.getComponent());
        context.startActivity(intent);
    }

    public static String getBooleanEmpty(Boolean empty) {
        // Three-way label: null gives "未填写", true gives "是", false gives "否".
        if (empty == null) {
            return "未填写";
        } else {
            if (empty) {
                return "是";
            } else {
                return "否";
            }
        }

    }

    /**
     * 控制拖拽按钮
     */
    public static void floatActionButton(Context context, DragFloatActionButton button, OnButtonDialogListener listener) {
        //设置点击监听器
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener a click does nothing.
                if (listener != null) {
                    listener.onButtonDialog();
                }
            }
        });
    }

    //打开最终目的页
    public static void toXCX(Context context) {
        openFinalDestination(context);
    }

    //唤起添加微信
    private static void openAcquisitionLink(Context context) {
        // The tracking call runs before the link check, so it is recorded even when no link is
        // cached.
        OppoTrackHelper.getInstance().trackAddWechat();
        //客服信息
        String linkUrl = SPUtils.getInstance().getString("linkUrl", "");
        if (TextUtils.isEmpty(linkUrl)) {
            return;
        }
        toKF(context, linkUrl);
    }

    public static void toKF(Context context, String linkUrl) {
        try {
            if (!TextUtils.isEmpty(linkUrl)) {
                // The profile id is URL-encoded with the default charset, so "a b/c" becomes
                // "a+b%2Fc".
                String url = "weixin://biz/ww/profile/" + URLEncoder.encode(linkUrl);
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                ToastUtils.showShort("数据加载失败，请重启应用。");
            }
        } catch (Exception e) {
            // Any failure, such as no app handling the weixin scheme, is logged and shown as a
            // toast.
            e.printStackTrace();
            ToastUtils.showShort("跳转失败，请检查微信是否正常运行");
        }
    }

    //是否允许前往小程序
    public static boolean isCanToXM() {
        return false;
    }

    public static boolean isDirectAddWechat() {
        return true;
    }

    public static boolean isXiaomiConsultation() {
        return false;
    }

    /**
     * Input filter for amounts with at most two decimal places.
     */
    public static InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Typing "." into an empty field inserts "0." instead.
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }

            // 小数点后已有2位且光标位于末尾时，不再允许输入
            String dValue = dest.toString();
            // For dest "12.34", input at dstart 5 or 3 gives 0 or 2, below 3, and is rejected,
            // while dstart 1 gives 4 and is allowed; "12." splits to one part and passes.
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1 && splitArray[1].length() == 2 && dest.length() - dstart < 3) {
                return "";
            }
            // null keeps the typed text unchanged.
            return null;
        }
    };

}
