/*
 * The constructor reads only android:title from the layout attributes, then builds the back label,
 * title and line in code. The listener is read at click time, so setOnTitleBarListener may come
 * after inflation. setLineSize hides the line at zero or below.
 */
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the TitleBar library (com.hjq.bar), which no registry serves: a bar with a back
 * control on the left, a centred title (android:title in the layout, or setTitle) and a bottom
 * line; a tap on the back control reaches the listener's onLeftClick.
 */
public class TitleBar extends FrameLayout {

    private final TextView mTitleView;
    private final View mLineView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        CharSequence title = array.getText(0);
        array.recycle();

        TextView left = new TextView(context);
        left.setText("〈 返回");
        left.setTextColor(Color.parseColor("#333333"));
        left.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        left.setGravity(Gravity.CENTER_VERTICAL);
        left.setPadding(dp(12), 0, dp(12), 0);
        left.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onLeftClick(v);
            }
        });
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        mTitleView = new TextView(context);
        mTitleView.setText(title);
        mTitleView.setTextColor(Color.parseColor("#222222"));
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mLineView = new View(context);
        mLineView.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        setMinimumHeight(dp(48));
    }

    private OnTitleBarListener mListener;

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setLineSize(int size) {
        LayoutParams params = (LayoutParams) mLineView.getLayoutParams();
        params.height = size;
        mLineView.setLayoutParams(params);
        mLineView.setVisibility(size > 0 ? VISIBLE : GONE);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnTitleBarListener {
        void onLeftClick(View view);
    }
}
