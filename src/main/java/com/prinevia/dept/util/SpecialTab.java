/*
 * Builds one tab of the bottom bar by inflating special_tab into itself and keeping its root
 * child, icon and title. Every setter stores its value and then calls setChecked with the current
 * state, so the icon and the text colour always match that state whatever order the calls come in.
 * Both drawable fields hold 0 until initialize runs.
 */
package com.prinevia.dept.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevia.dept.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * A bottom-bar tab: an icon over a title, each with a default and a checked look.
 */
public class SpecialTab extends BaseTabItem {

    private final View mContent;
    private final ImageView mIcon;
    private final TextView mTitle;

    private int mDefaultDrawable;
    private int mCheckedDrawable;
    /**
     * Colours are packed ARGB ints; 0xFF in the top byte makes each one fully opaque.
     */
    private int mDefaultTextColor = 0xFF888888;
    private int mCheckedTextColor = 0xFF1347E1;
    private boolean mChecked;

    public SpecialTab(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.special_tab, this, true);
        // Index 0 is the root of special_tab, because inflate with attachToRoot true appends it to
        // this layout, which was empty before; the margin setters move this view.
        mContent = getChildAt(0);
        mIcon = findViewById(R.id.icon);
        mTitle = findViewById(R.id.title);
    }

    public void initialize(int drawable, int checkedDrawable, String text) {
        mDefaultDrawable = drawable;
        mCheckedDrawable = checkedDrawable;
        mTitle.setText(text);
        // Reapplies the current state so the new drawables show at once, whether or not the tab is
        // already checked.
        setChecked(mChecked);
    }

    public void setTextDefaultColor(int color) {
        mDefaultTextColor = color;
        setChecked(mChecked);
    }

    public void setTextCheckedColor(int color) {
        mCheckedTextColor = color;
        setChecked(mChecked);
    }

    /** Shows the checked or the default icon and title colour. */
    public void setChecked(boolean checked) {
        mChecked = checked;
        mIcon.setImageResource(checked ? mCheckedDrawable : mDefaultDrawable);
        mTitle.setTextColor(checked ? mCheckedTextColor : mDefaultTextColor);
    }

    /** Moves the content in from the start edge (the first tab of the bar). */
    public void setStartMargin() {
        // The cast holds only while this layout gives its children FrameLayout.LayoutParams; any
        // other type throws ClassCastException. The margin is 30 dp passed through
        // ConvertUtils.dp2px.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mContent.getLayoutParams();
        params.setMarginStart(ConvertUtils.dp2px(30));
        // Setting the params back is what requests a new layout; changing the object alone would
        // not.
        mContent.setLayoutParams(params);
    }

    /** Moves the content in from the end edge (the last tab of the bar). */
    public void setEndMargin() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mContent.getLayoutParams();
        params.setMarginEnd(ConvertUtils.dp2px(30));
        mContent.setLayoutParams(params);
    }
}
