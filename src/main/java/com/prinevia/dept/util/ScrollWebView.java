/*
 * WebView that applies its own settings on construction and decides, during touch scrolling, when
 * its parent may intercept events. The one- and two-argument constructors chain to the
 * three-argument one, so the settings apply however the view is created. onTouchEvent records
 * where a touch starts and, as the finger moves, lets the parent intercept only when the motion so
 * far is not more horizontal than vertical.
 */
package com.prinevia.dept.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class ScrollWebView extends WebView {
    /**
     * Touch-down coordinates, against which every later move is measured.
     */
    private float startx;
    private float starty;
    private float offsetx;
    private float offsety;

    public ScrollWebView(Context context) {
        this(context,null);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        WebSettings settings = getSettings();
        // 禁用文件访问
        settings.setAllowFileAccess(false);
        // 启用 HTML5 定位
        settings.setGeolocationEnabled(true);
        // 启用 JavaScript
        settings.setJavaScriptEnabled(true);
        // 设置支持自动打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // 启用 DOM 存储
        settings.setDomStorageEnabled(true);

        // 禁止加载 http 和 https 混合的页面
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Lays the page out with a wide viewport, zoomed out to fit the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() ){
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the down point, not from the previous move. Example:
                // down at (100,100) and now at (130,110) gives 30 > 10, so the parent stays
                // blocked.
                offsetx = Math.abs(event.getX() - startx);
                offsety = Math.abs(event.getY() - starty);
                // 横向滑动时不让父容器拦截事件
                if (offsetx > offsety){
                    getParent().requestDisallowInterceptTouchEvent(true);
                }else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // On down, the parent is blocked from intercepting until the first move decides
                // the direction.
                getParent().requestDisallowInterceptTouchEvent(true);
                startx = event.getX();
                starty = event.getY();
                break;
        }
        // The WebView still handles every event itself; only the parent's permission to intercept
        // changes.
        return super.onTouchEvent(event);
    }

}
