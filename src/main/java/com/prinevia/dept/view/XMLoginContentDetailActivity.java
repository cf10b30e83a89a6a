/*
 * Shows content in a BrowserView, either by loading a URL or by rendering HTML taken from a JSON
 * "data" extra, while the two inner client classes drive a progress bar. The submit button runs
 * showDialog, which either shows a CaptureSolutionDialog or goes straight to
 * MyUtils.openFinalDestination. A submitted dialog calls newUserDebtApply, which posts the answers
 * and acts on the server code. onCreate also calls channel once to refresh three flags in SPUtils,
 * and the close button returns to MainAppActivity.
 */
package com.prinevia.dept.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.prinevia.dept.MainAppActivity;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.ChannelBean;
import com.prinevia.dept.bean.LoginBean;
import com.prinevia.dept.databinding.ActivityXmContentDetailBinding;
import com.prinevia.dept.dialog.CaptureSolutionDialog;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.BrowserView;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.util.PhoneUtil;

public class XMLoginContentDetailActivity extends BaseAppActivity {
    /**
     * Parsed in onCreate; when it is null no page is loaded and the submit button does nothing.
     */
    private LoginBean.loginTwoBean bean;
    ActivityXmContentDetailBinding binding;
    /**
     * Built on the first showDialog call that reaches it and reused on later clicks, so the
     * listener and settings are set once.
     */
    private CaptureSolutionDialog.Builder builderDialog=null;
    private AppBrowserViewClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityXmContentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();
        client = new AppBrowserViewClient();
        // Both clients are set before any load call, so the first page start and its progress
        // reach the progress bar.
        binding.webView.setBrowserViewClient(client);
        binding.webView.setBrowserChromeClient(new AppBrowserChromeClient(binding.webView));
          // Gson returns null when the extra is absent, and the null checks below rely on that.
          bean =new Gson().fromJson(getIntent().getStringExtra("data"), LoginBean.loginTwoBean.class);
        if (bean!=null) {
            // Only jType 0 with a non-empty url loads that URL; jType 0 with an empty url, and any
            // other jType, render content as HTML with no base URL. For example, jType 1 with a
            // url set still renders content.
            if (bean.getjType()==0) {
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    binding.webView.loadUrl(bean.getUrl());
                }else{
                    binding.webView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);
                }
            }else{
                binding.webView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);
            }
        }
        binding.sllSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bean !=null){
                    showDialog();
                }
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainAppActivity before finishing, so the user lands on the main screen
                // rather than on the previous screen in the stack.
                startActivity(new Intent(XMLoginContentDetailActivity.this, MainAppActivity.class));
                finish();
            }
        });
        channel();
    }
    private void showDialog(){
        // Both outer branches run the same steps, so the outcome depends only on isDebtDialogOpen
        // and shouldShowDebtDialog; with the switch off, or shouldShowDebtDialog false, the user
        // goes straight to openFinalDestination.
        if (MyUtils.isXiaomiConsultation()||MyUtils.getReviewStatus()){
            if (MyUtils.isDebtDialogOpen()){//判断弹窗开关
                if (null == builderDialog) {
                    builderDialog=new CaptureSolutionDialog.Builder(this)
                            .setListener(new CaptureSolutionDialog.OnListener() {
                                @Override
                                public void onGet(String debtType,String debtAmount,String overdue) {
                                    // The callback receives (type, amount, ...) but
                                    // newUserDebtApply takes (amount, type, ...), so the order is
                                    // swapped here on purpose.
                                    newUserDebtApply(debtAmount,debtType,overdue);
                                    // With isXiaomiConsultation set, navigation waits for a 200
                                    // reply in newUserDebtApply; otherwise it happens at once,
                                    // without waiting for the request.
                                    if(MyUtils.isXiaomiConsultation()) return;
                                    MyUtils.openFinalDestination(XMLoginContentDetailActivity.this);
                                }
                            })
                            .setGravity(Gravity.CENTER)// 设置动画样式
                            .setAnimStyle(BaseDialog.ANIM_BOTTOM);
                }
                // The isShowing check keeps a second click from showing the same dialog twice.
                if (!builderDialog.isShowing()) {
                    if (MyUtils.shouldShowDebtDialog()) builderDialog.show();
                }
                // shouldShowDebtDialog is evaluated again after the show step; a false result
                // skips the dialog and navigates instead.
                if (!MyUtils.shouldShowDebtDialog()) MyUtils.openFinalDestination(this);
            }else {
                MyUtils.openFinalDestination(this);
            }
        }else {
            if (MyUtils.isDebtDialogOpen()){//判断弹窗开关
                if (null == builderDialog) {
                    builderDialog=new CaptureSolutionDialog.Builder(this)
                            .setListener(new CaptureSolutionDialog.OnListener() {
                                @Override
                                public void onGet(String debtType,String debtAmount,String overdue) {
                                    newUserDebtApply(debtAmount,debtType,overdue);
                                    if(MyUtils.isXiaomiConsultation()) return;
                                    MyUtils.openFinalDestination(XMLoginContentDetailActivity.this);
                                }
                            })
                            .setGravity(Gravity.CENTER)// 设置动画样式
                            .setAnimStyle(BaseDialog.ANIM_BOTTOM);
                }
                if (!builderDialog.isShowing()){
                    if (MyUtils.shouldShowDebtDialog()) builderDialog.show();
                }
                if (!MyUtils.shouldShowDebtDialog()) MyUtils.openFinalDestination(this);
            }else {
                MyUtils.openFinalDestination(this);
            }

        }
    }
    /**
     * Sends the dialog answers with a fixed last argument "0". Code 200 calls notShowDialog and
     * navigates only in the isXiaomiConsultation case, the counterpart of the early return in
     * onGet; 8001 opens login; any other code toasts the response data.
     */
    public void newUserDebtApply( String debtAmount,String debtType,String overdue) {
        HttpModule.getInstance().newUserDebtApply ( debtAmount,debtType,overdue,"0")
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        MyUtils.notShowDialog();
                        if(MyUtils.isXiaomiConsultation()) MyUtils.openFinalDestination(this);
                    }else if (response.getCode()==8001){
                        PhoneUtil.startLoginActivity(this);
                    } else {
                        Toast.makeText(this, response.getData(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                });
    }

    /**
     * Stores three channel flags in the default SPUtils preferences, where the "isNewLink" key
     * holds getNewLink(); a non-200 reply or a null parse leaves the stored values unchanged.
     */
    private void channel() {
        HttpModule.getInstance().channel()
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        ChannelBean channelBean =new Gson().fromJson(response.getData(), ChannelBean.class);
                        if(channelBean!=null){
                            SPUtils.getInstance().put("isLink", channelBean.isLink());
                            SPUtils.getInstance().put("isNewLink", channelBean.getNewLink());
                            SPUtils.getInstance().put("isOpen", channelBean.isOpen());
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Shows the progress bar while a page loads and hides it when loading ends.
     */
    private class AppBrowserViewClient extends BrowserView.BrowserViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            binding.pbBrowserProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            binding.pbBrowserProgress.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }
    }

    /**
     * Feeds the loading progress, 0 to 100, into the same progress bar; titles and icons are
     * ignored.
     */
    private class AppBrowserChromeClient extends BrowserView.BrowserChromeClient {

        private AppBrowserChromeClient(BrowserView browserView) {
            super(browserView);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            binding.pbBrowserProgress.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {

        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {

        }
    }
}
