/*
 * Scrolls itself continuously: start posts a runnable that scrolls one step and reposts itself,
 * forming a loop on the view's message queue that only removing the runnable stops.
 */
package com.prinevia.dept.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that, once started, scrolls on its own a little at a time until it is detached.
 */
public class AutoCycleRecyclerView extends RecyclerView {

    /** Pixels per step and the pause between steps. */
    private static final int STEP = 2;
    /**
     * At 2 pixels every 30 ms, the list moves about 67 pixels per second.
     */
    private static final long DELAY = 30;

    private final Runnable mScroll = new Runnable() {
        @Override
        public void run() {
            scrollBy(0, STEP);
            postDelayed(this, DELAY);
        }
    };

    public AutoCycleRecyclerView(Context context) {
        super(context);
    }

    public AutoCycleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts scrolling; a second call restarts it rather than doubling the speed. */
    public void start() {
        removeCallbacks(mScroll);
        postDelayed(mScroll, DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the runnable here ends the loop, so it does not keep posting once the view is
        // off screen.
        removeCallbacks(mScroll);
    }
}
