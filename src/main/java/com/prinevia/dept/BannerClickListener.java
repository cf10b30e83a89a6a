/*
 * Sends every banner tap to HomeFragment's type 4 area action with an empty fallback, so only that
 * configured area entry decides the result.
 */
package com.prinevia.dept;

import android.view.View;

import com.stx.xhb.androidx.XBanner;

/**
 * Banner 点击监听器：交给首页的区域动作处理。
 */
class BannerClickListener implements XBanner.OnItemClickListener {
    final HomeFragment fragment;

    BannerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {
        fragment.handleAreaAction(4, () -> {
        });
    }
}
