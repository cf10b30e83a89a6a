/*
 * Shows one home-page item in an embedded browser and offers a debt-help dialog from its submit
 * button. onCreate reads the item as JSON from the "data" extra and then chooses how to fill the
 * web view. A banner with no URL is fetched by article id through getByArticleId, and a banner
 * with a URL is loaded directly. A list item's content is loaded either as a URL or as inline
 * HTML. Tapping the submit area runs showDialog, whose dialog answer goes to newUserDebtApply
 * before any navigation, and channel() stores server flags in SPUtils on each creation.
 */
package com.prinevia.dept.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.bean.ChannelBean;
import com.prinevia.dept.bean.ContentDetailBean;
import com.prinevia.dept.bean.HomeDataBean;
import com.prinevia.dept.databinding.ActivityHomeTopTwoContentDetailBinding;
import com.prinevia.dept.dialog.CaptureSolutionDialog;
import com.prinevia.dept.http.HttpModule;
import com.prinevia.dept.util.BrowserView;
import com.prinevia.dept.util.MyUtils;
import com.prinevia.dept.util.PhoneUtil;

public class HomeTopTwoContentDetailActivity extends BaseAppActivity {
    ActivityHomeTopTwoContentDetailBinding binding;
    /**
     * Built lazily on the first showDialog call that reaches the dialog branch, then reused, so
     * its listener is attached only once.
     */
    private CaptureSolutionDialog.Builder builderDialog = null;
    /**
     * Parsed from the intent extra; Gson gives null for a missing or empty extra, and then nothing
     * is loaded and the submit tap does nothing.
     */
    private HomeDataBean.HomeNewTwoBean bean;
    private AppBrowserViewClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeTopTwoContentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();
        client = new AppBrowserViewClient();
        binding.webView.setBrowserViewClient(client);
        binding.webView.setBrowserChromeClient(new AppBrowserChromeClient(binding.webView));
        bean = new Gson().fromJson(getIntent().getStringExtra("data"), HomeDataBean.HomeNewTwoBean.class);
        //是否是轮播图点击进来
        if (bean != null) {
            if (bean.isBanner()) {
                if (TextUtils.isEmpty(bean.getUrl())) {//根据文章id查询文章
                    getByArticleId(bean.getArticleId());
                } else {//文章链接，直接加载链接
                    binding.webView.loadUrl(bean.getUrl());
                }
            } else {//新闻列表item内容直接加载
                // A jType of 0 with non-empty content treats the content as a URL. Any other case,
                // including empty content, loads the content as inline HTML with a null base URL,
                // so relative links in it have nothing to resolve against.
                if (bean.getjType() == 0 && !TextUtils.isEmpty(bean.getContent())) {
                    binding.webView.loadUrl(bean.getContent());
                } else {
                    binding.webView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);
                }
            }
        }

        binding.sllSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog path needs a parsed item; with bean null the tap is ignored.
                if (bean != null) {
                    showDialog();
                }
            }
        });
        // The channel request is not awaited, so the page shows before the flags are stored.
        channel();
    }

    /**
     * Chooses between the debt dialog and going straight to MyUtils.openFinalDestination, and both
     * outer branches run the same steps. With the dialog switch off it navigates at once. With it
     * on, it shows the reused dialog when shouldShowDebtDialog() allows and the dialog is not
     * already showing, and otherwise navigates directly. Example: switch on and
     * shouldShowDebtDialog() false gives no dialog and one navigation.
     */
    private void showDialog() {
        if (MyUtils.isXiaomiConsultation() || MyUtils.getReviewStatus()) {
            if (MyUtils.isDebtDialogOpen()) {//弹窗开关
                if (builderDialog == null) {
                    builderDialog = new CaptureSolutionDialog.Builder(this)
                            .setListener(new CaptureSolutionDialog.OnListener() {
                                @Override
                                public void onGet(String debtType, String debtAmount, String overdue) {
                                    // The answer is sent first. When the check below is true, the
                                    // listener returns without navigating and newUserDebtApply's
                                    // success handler navigates instead, so navigation then
                                    // happens only on a 200 response.
                                    newUserDebtApply(debtAmount, debtType, overdue);
                                    //直接跳转地址
                                    if (MyUtils.isXiaomiConsultation()) {//小米发布
                                        return;
                                    }

                                    MyUtils.openFinalDestination(HomeTopTwoContentDetailActivity.this);
                                }
                            }).setGravity(Gravity.CENTER).setAnimStyle(BaseDialog.ANIM_BOTTOM);
                }
                // The isShowing guard keeps a second tap from showing the same dialog twice.
                if (!builderDialog.isShowing()) {
                    if (MyUtils.shouldShowDebtDialog()) {
                        builderDialog.show();
                    }
                }

                if (!MyUtils.shouldShowDebtDialog()) {
                    //直接跳转地址
                    MyUtils.openFinalDestination(this);
                }
            } else {
                //直接跳转地址
                MyUtils.openFinalDestination(this);
            }
        } else {
            if (MyUtils.isDebtDialogOpen()) {//弹窗开关
                if (builderDialog == null) {
                    builderDialog = new CaptureSolutionDialog.Builder(this)
                            .setListener(new CaptureSolutionDialog.OnListener() {
                                @Override
                                public void onGet(String debtType, String debtAmount, String overdue) {
                                    newUserDebtApply(debtAmount, debtType, overdue);
                                    //直接跳转地址
                                    if (MyUtils.isXiaomiConsultation()) {//小米发布
                                        return;
                                    }

                                    MyUtils.openFinalDestination(HomeTopTwoContentDetailActivity.this);
                                }
                            }).setGravity(Gravity.CENTER).setAnimStyle(BaseDialog.ANIM_BOTTOM);
                }
                if (!builderDialog.isShowing()) {
                    if (MyUtils.shouldShowDebtDialog()) {
                        builderDialog.show();
                    }
                }

                if (!MyUtils.shouldShowDebtDialog()) {
                    //直接跳转地址
                    MyUtils.openFinalDestination(this);
                }
            } else {
                //直接跳转地址
                MyUtils.openFinalDestination(this);
            }
        }

    }

    /**
     * Loads article HTML by id for banner items that arrived without a URL; the id is sent as its
     * decimal string, so 42 becomes "42".
     */
    public void getByArticleId(int articleId) {
        HttpModule.getInstance().getByArticleId(String.valueOf(articleId)).subscribe(response -> {
            // Code 200 parses the data as ContentDetailBean and loads its content as HTML. Code
            // 8001 sends the user to login. Any other code shows the data text as a toast, and a
            // network error a network notice.
            if (response.getCode() == 200) {
                ContentDetailBean detailBean = new Gson().fromJson(response.getData(), ContentDetailBean.class);
                binding.webView.loadDataWithBaseURL(null, detailBean.getContent(), "text/html", "UTF-8", null);
            } else if (response.getCode() == 8001) {
                PhoneUtil.startLoginActivity(HomeTopTwoContentDetailActivity.this);
            } else {
                Toast.makeText(HomeTopTwoContentDetailActivity.this, response.getData(), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            Toast.makeText(HomeTopTwoContentDetailActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Sends the dialog's three answers with a fixed fourth argument "0". On code 200 it calls
     * MyUtils.notShowDialog and, when the same check the dialog listener uses is true, performs
     * the navigation that the listener skipped. 8001 opens login, any other code toasts the
     * response data, and a network error toasts a retry notice without retrying.
     */
    public void newUserDebtApply(String debtAmount, String debtType, String overdue) {
        HttpModule.getInstance().newUserDebtApply(debtAmount, debtType, overdue, "0").subscribe(response -> {
            if (response.getCode() == 200) {
                MyUtils.notShowDialog();
                //直接跳转地址
                if (MyUtils.isXiaomiConsultation()) {//小米发布
                    MyUtils.openFinalDestination(HomeTopTwoContentDetailActivity.this);
                }
            } else if (response.getCode() == 8001) {
                PhoneUtil.startLoginActivity(HomeTopTwoContentDetailActivity.this);
            } else {
                Toast.makeText(HomeTopTwoContentDetailActivity.this, response.getData(), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            Toast.makeText(HomeTopTwoContentDetailActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Ties the progress bar's visibility to page loads: shown when a page starts and hidden when
     * it finishes.
     */
    private class AppBrowserViewClient extends BrowserView.BrowserViewClient {
        @Override
        public void onPageStarted(@NonNull WebView view, String url, Bitmap favicon) {
            // 显示进度条
            binding.pbBrowserProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(@NonNull WebView view, String url) {
            // 隐藏进度条
            binding.pbBrowserProgress.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(@NonNull WebView view, int errorCode, String description, String failingUrl) {
        }
    }

    /**
     * 获取渠道配置并保存到本地
     */
    private void channel() {
        // Only a 200 response whose body parses writes the "isLink", "isNewLink" and "isOpen"
        // keys; other codes and errors leave any earlier stored values unchanged.
        HttpModule.getInstance().channel().subscribe(response -> {
            if (response.getCode() == 200) {
                ChannelBean channelBean = new Gson().fromJson(response.getData(), ChannelBean.class);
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
     * Feeds WebView load progress, from 0 to 100, into the progress bar; the title and icon
     * callbacks do nothing.
     */
    private class AppBrowserChromeClient extends BrowserView.BrowserChromeClient {
        private AppBrowserChromeClient(@NonNull BrowserView view) {
            super(view);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 更新进度
            binding.pbBrowserProgress.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(@NonNull WebView view, String title) {
            // 标题回调
        }

        @Override
        public void onReceivedIcon(@NonNull WebView view, Bitmap icon) {
            // 网站图标回调
        }
    }
}
