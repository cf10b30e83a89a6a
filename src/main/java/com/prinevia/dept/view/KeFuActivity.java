/*
 * Opens a customer-service page in the embedded browser. The URL comes from the "url" intent
 * extra, or from the "customerUrl" value stored in SPUtils when the extra is empty. The view
 * client shows a progress bar while a page loads and hides it when loading ends. The chrome client
 * moves the bar as load progress changes.
 */
package com.prinevia.dept.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.prinevia.dept.app.BaseAppActivity;
import com.prinevia.dept.databinding.ActivityKefuBinding;
import com.prinevia.dept.util.BrowserView;

public class KeFuActivity extends BaseAppActivity {
    ActivityKefuBinding binding;

    private AppBrowserViewClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKefuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar();
        client = new AppBrowserViewClient();
        String customerUrl = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(customerUrl)) {
            // A missing or empty extra falls back to the stored value, which is "" when nothing
            // was ever saved.
            customerUrl = SPUtils.getInstance().getString("customerUrl", "");
        }
        // When both sources are empty, no page loads and the title is not set, so the screen stays
        // blank.
        if (!TextUtils.isEmpty(customerUrl)) {
            binding.titleBar.setTitle("客服");
            binding.webView.loadUrl(customerUrl);
        }
        binding.webView.setBrowserViewClient(client);
        binding.webView.setBrowserChromeClient(new AppBrowserChromeClient(binding.webView));
    }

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
     * Progress arrives from WebView as 0 to 100 and is passed straight to the bar.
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
