/*
 * Supplies XBanner slide images from bundled mipmaps, choosing only by slide position and never by
 * the bound model.
 */
package com.prinevia.dept;

import android.view.View;
import android.widget.ImageView;

import com.stx.xhb.androidx.XBanner;

/**
 * Banner 图片加载适配器：第一张显示 ic_banner_one，其余显示 ic_banner_two。
 */
class BannerImageAdapter implements XBanner.XBannerAdapter {
    final HomeFragment fragment;

    BannerImageAdapter(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        // Position 0 gets ic_banner_one and every other position, such as 1 or 5, gets
        // ic_banner_two; the cast expects XBanner to hand over an ImageView.
        if (position == 0) {
            ((ImageView) view).setImageResource(R.mipmap.ic_banner_one);
        } else {
            ((ImageView) view).setImageResource(R.mipmap.ic_banner_two);
        }
    }
}
