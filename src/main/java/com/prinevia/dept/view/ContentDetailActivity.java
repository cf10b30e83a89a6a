/*
 * Shows a web page in a BrowserView chosen from three intent extras: an article id whose HTML is
 * fetched and rendered inline, a dept id whose sign data supplies a URL to load, or a direct link
 * URL. Each extra that is present starts its own load. The view client shows and hides the
 * progress bar as pages start and finish, and the chrome client feeds load progress into it. A tap
 * on either submit button goes through showDialog, which may open the debt capture dialog whose
 * callback posts the debt through newUserDebtApply. onCreate also fetches channel flags into
 * SharedPreferences.
 */
package com.prinevia.dept.view;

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
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.ChannelBean;
import com.prinevia.dept.bean.ContentDetailBean;
import com.prinevia.dept.bean.DomainBean;
import com.prinevia.dept.databinding.ActivityContentDetailBinding;
import com.prinevia.dept.dialog.CaptureSolutionDialog;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.BrowserView;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.util.PhoneUtil;

public class ContentDetailActivity extends BaseAppActivity {
    ActivityContentDetailBinding binding;
    String contentId;
    String deptId;
    String linkUrl;
    /**
     * Created in onCreate before any request is sent, so getSignData can later pass it the domain
     * through setUrl.
     */
    private AppBrowserViewClient client;
    /**
     * Built on the first showDialog call that needs it and reused afterwards, so the same dialog
     * instance is shown on every later tap.
     */
    private CaptureSolutionDialog.Builder builderDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();
        contentId = getIntent().getStringExtra("id");
        deptId = getIntent().getStringExtra("deptId");
        linkUrl = getIntent().getStringExtra("linkUrl");
        client = new AppBrowserViewClient();
        // The three extras are tested separately, not as else-if, so several can apply at once.
        // Titles are set at once in this order, so linkUrl's title wins when present, while the
        // article and sign loads finish later in their async callbacks.
        if (!TextUtils.isEmpty(contentId)) {
            binding.titleBar.setTitle("详情");
            getByArticleId();
        }
        if (!TextUtils.isEmpty(deptId)) {
            binding.titleBar.setTitle("签约");
            getSignData();
        }
        if (!TextUtils.isEmpty(linkUrl)) {
            binding.titleBar.setTitle("详情");
            binding.webView.loadUrl(linkUrl);
        }
        binding.webView.setBrowserViewClient(client);
        binding.webView.setBrowserChromeClient(new AppBrowserChromeClient(binding.webView));
        binding.sllSubmitTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        binding.sllSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        // Only sllSubmit is shown; sllSubmitTwo is hidden even though it has the same click
        // handler.
        binding.sllSubmit.setVisibility(View.VISIBLE);
        binding.sllSubmitTwo.setVisibility(View.GONE);
        channel();
    }

    /**
     * Both branches of the outer test run the same steps, so the result depends only on
     * isDebtDialogOpen and shouldShowDebtDialog. With the dialog switch off, the final destination
     * opens at once. With it on, the dialog shows only if it is not already showing and
     * shouldShowDebtDialog is true; when shouldShowDebtDialog is false, the final destination
     * opens instead.
     */
    private void showDialog() {
        if (MyUtils.isXiaomiConsultation() || MyUtils.getReviewStatus()) {
            //小米-提交
            if (MyUtils.isDebtDialogOpen()) {
                if (builderDialog == null) {
                    builderDialog = new CaptureSolutionDialog.Builder(this)
                            .setListener(new CaptureSolutionDialog.OnListener() {
                                @Override
                                public void onGet(String debtType, String debtAmount, String overdue) {
                                    // The dialog reports type, amount, overdue; they are reordered
                                    // here to amount, type, overdue to match newUserDebtApply's
                                    // parameters.
                                    newUserDebtApply(debtAmount, debtType, overdue);
                                    // In this mode the destination opens from newUserDebtApply's
                                    // success callback, so only after the server accepts.
                                    // Otherwise it opens at once, without waiting for the request.
                                    if (MyUtils.isXiaomiConsultation()) {
                                        return;
                                    }
                                    MyUtils.openFinalDestination(ContentDetailActivity.this);
                                }
                            })
                            .setGravity(Gravity.CENTER)
                            .setAnimStyle(BaseDialog.ANIM_BOTTOM);
                }
                if (!builderDialog.isShowing()) {
                    if (MyUtils.shouldShowDebtDialog()) {
                        builderDialog.show();
                    }
                }
                if (!MyUtils.shouldShowDebtDialog()) {
                    MyUtils.openFinalDestination(this);
                }
            } else {
                MyUtils.openFinalDestination(this);
            }
        } else {
            //普通-提交
            if (MyUtils.isDebtDialogOpen()) {
                if (builderDialog == null) {
                    builderDialog = new CaptureSolutionDialog.Builder(this)
                            .setListener(new CaptureSolutionDialog.OnListener() {
                                @Override
                                public void onGet(String debtType, String debtAmount, String overdue) {
                                    // Same reordering and the same early return as the listener
                                    // above.
                                    newUserDebtApply(debtAmount, debtType, overdue);
                                    if (MyUtils.isXiaomiConsultation()) {
                                        return;
                                    }
                                    MyUtils.openFinalDestination(ContentDetailActivity.this);
                                }
                            })
                            .setGravity(Gravity.CENTER)
                            .setAnimStyle(BaseDialog.ANIM_BOTTOM);
                }
                if (!builderDialog.isShowing()) {
                    if (MyUtils.shouldShowDebtDialog()) {
                        builderDialog.show();
                    }
                }
                if (!MyUtils.shouldShowDebtDialog()) {
                    MyUtils.openFinalDestination(this);
                }
            } else {
                MyUtils.openFinalDestination(this);
            }
        }
    }

    /**
     * Stores the isLink, isNewLink and isOpen flags in SPUtils' default store. A non-200 code, a
     * null parse or a network error writes nothing, so earlier stored values stay.
     */
    private void channel() {
        HttpModule.getInstance().channel().subscribe(baseResponse -> {
            if (baseResponse.getCode() == 200) {
                Gson gson = new Gson();
                ChannelBean channelBean = gson.fromJson(baseResponse.getData().toString(), ChannelBean.class);
                if (channelBean != null) {
                    SPUtils.getInstance().put("isLink", channelBean.isLink());
                    SPUtils.getInstance().put("isNewLink", channelBean.getNewLink());
                    SPUtils.getInstance().put("isOpen", channelBean.isOpen());
                }
            }
        }, throwable -> {
        });
    }

    /**
     * Sends the debt with a fixed fourth argument "0". On 200 it calls notShowDialog, and when
     * isXiaomiConsultation() is true it also opens the destination. Code 8001 opens login, other
     * codes toast the response data, and network errors are dropped.
     */
    public void newUserDebtApply(String debtAmount, String debtType, String overdue) {
        HttpModule.getInstance().newUserDebtApply(debtAmount, debtType, overdue, "0").subscribe(baseResponse -> {
            if (baseResponse.getCode() == 200) {
                MyUtils.notShowDialog();
                if (MyUtils.isXiaomiConsultation()) {//小米-提交
                    MyUtils.openFinalDestination(ContentDetailActivity.this);
                }
            } else if (baseResponse.getCode() == 8001) {
                PhoneUtil.startLoginActivity(this);
            } else {
                Toast.makeText(this, baseResponse.getData(), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
        });
    }

    public void getByArticleId() {
        // Reads the id extra again rather than trusting the field, then fetches the article and
        // renders its HTML content.
        contentId = getIntent().getStringExtra("id");
        HttpModule.getInstance().getByArticleId(contentId).subscribe(baseResponse -> {
            if (baseResponse.getCode() == 200) {
                Gson gson = new Gson();
                ContentDetailBean data = gson.fromJson(baseResponse.getData(), ContentDetailBean.class);
                binding.webView.getSettings().setLoadWithOverviewMode(true); //将图片调整到适合webView的大小
                // With a wide viewport and an initial scale of 1 percent, the WebView starts
                // zoomed out as far as overview mode allows, so wide content fits the screen
                // width.
                binding.webView.getSettings().setUseWideViewPort(true);
                binding.webView.setInitialScale(1);
                // The encoding is given as UTF-8, so non-ASCII article text decodes, and the
                // markup is taken as is, not as URL data.
                binding.webView.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);
            } else if (baseResponse.getCode() == 8001) {
                PhoneUtil.startLoginActivity(this);
            } else {
                Toast.makeText(this, baseResponse.getData(), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        });
    }


    /**
     * Fetches sign data for deptId. Unlike the other requests, code 8001 is not sent to login;
     * every non-200 code shows a toast, and network errors are dropped.
     */
    public void getSignData() {
        HttpModule.getInstance().getSignData(deptId).subscribe(baseResponse -> {
            if (baseResponse.getCode() == 200) {
                Gson gson = new Gson();
                DomainBean data = gson.fromJson(baseResponse.getData(), DomainBean.class);
                // The domain reaches the view client before the returned URL is loaded, so the
                // client already holds it when that page starts.
                client.setUrl(data.getDomain());
                binding.webView.loadUrl(data.getUrl());
            } else {
                Toast.makeText(this, baseResponse.getData(), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
        });
    }


    /**
     * 浏览器视图客户端
     */
    private class AppBrowserViewClient extends BrowserView.BrowserViewClient {

        /**
         * Hides the progress bar once a page has loaded.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            binding.pbBrowserProgress.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Shows the bar again for each new page, including redirects and later navigations.
            binding.pbBrowserProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }
    }

    /**
     * 浏览器视图辅助类
     */
    private class AppBrowserChromeClient extends BrowserView.BrowserChromeClient {

        private AppBrowserChromeClient(BrowserView browserView) {
            super(browserView);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100 and is written directly into the bar.
            binding.pbBrowserProgress.setProgress(newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap bitmap) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }
    }
}
