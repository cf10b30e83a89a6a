/*
 * Turns a text view into a resend timer. start saves the current text, disables the view and calls
 * run. run shows the remaining seconds and reposts itself every 1000 ms on the view's queue until
 * the count reaches zero, when stop removes any pending post and restores the text and the enabled
 * state.
 */
package com.prinevia.dept.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The send-code button: start() disables it and counts 60 seconds down as "N s", then restores
 * its text and enables it again.
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    private static final int TOTAL_SECOND = 60;

    private CharSequence mRecordText;
    private int mCurrentSecond;
    private boolean mRunning;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the countdown; does nothing while one is running. */
    public void start() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        // Saved so that stop can restore whatever label the button had, not a fixed one.
        mRecordText = getText();
        mCurrentSecond = TOTAL_SECOND;
        setEnabled(false);
        run();
    }

    /** True while counting down. */
    public boolean isRun() {
        return mRunning;
    }

    @Override
    public void run() {
        if (mCurrentSecond == 0) {
            stop();
            return;
        }
        setText(mCurrentSecond + " s");
        // The counter is decremented after display. From 60, the labels run "60 s" down to "1 s",
        // and the 61st call, about 60 seconds after start, sees 0 and stops.
        mCurrentSecond--;
        postDelayed(this, 1000);
    }

    private void stop() {
        removeCallbacks(this);
        mRunning = false;
        setText(mRecordText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach removes the pending callback, so the view stops posting to itself
        // once off screen, and a reattached view starts enabled with its old text.
        if (mRunning) {
            stop();
        }
        super.onDetachedFromWindow();
    }
}
