/*
 * Provides a WebView with JavaScript and DOM storage turned on, plus client base classes that
 * screens extend. The typed setters accept only these subclasses, which then receive the page and
 * chrome callbacks.
 */
package com.prinevia.dept.util;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's WebView for article, signing and service pages, with its own client base classes.
 */
public class BrowserView extends WebView {

    public BrowserView(Context context) {
        // Passing null attributes runs the same settings code as inflation from XML.
        this(context, null);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    public void setBrowserViewClient(BrowserViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        setWebChromeClient(client);
    }

    /**
     * Page events of a BrowserView; keeps the signing domain the screen sets.
     */
    public static class BrowserViewClient extends WebViewClient {

        /**
         * Subclasses read this field, which stays null until setUrl is called.
         */
        protected String mUrl;

        /** The domain of the signing page. */
        public void setUrl(String url) {
            mUrl = url;
        }
    }

    /**
     * Progress, title and icon events of a BrowserView.
     */
    public static class BrowserChromeClient extends WebChromeClient {

        /**
         * Lets subclasses act on the view whose events they receive.
         */
        protected final BrowserView mBrowserView;

        public BrowserChromeClient(BrowserView view) {
            mBrowserView = view;
        }
    }
}
