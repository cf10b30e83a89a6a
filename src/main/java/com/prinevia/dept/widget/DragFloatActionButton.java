/*
 * Lets a finger drag an image view around by handling the view's own touch stream. A down event
 * records the finger's screen position and the view's position. A move beyond the system touch
 * slop switches into dragging and moves the view by the finger's offset, clamped to the parent. An
 * up without a drag becomes a click. All gesture state lives in the fields and is reset on every
 * down.
 */
package com.prinevia.dept.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating image button that a finger can drag around inside its parent; a touch that does not
 * drag is a click.
 */
public class DragFloatActionButton extends AppCompatImageView {

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mStartX;
    private float mStartY;
    private boolean mDragging;

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves; offsets in
                // view-local coordinates would shift with every setX and setY.
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mStartX = getX();
                mStartY = getY();
                mDragging = false;
                setPressed(true);
                // Returning true claims the gesture, so the move and up events come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                // Example: with a slop of 24 px, a move 10 px right and 10 px down is about 14 px
                // from the start and stays a tap. Once past the slop, dragging stays on until the
                // next down.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    setPressed(false);
                }
                if (mDragging) {
                    View parent = (View) getParent();
                    // Kept wholly inside the parent.
                    setX(clamp(mStartX + dx, parent.getWidth() - getWidth()));
                    setY(clamp(mStartY + dy, parent.getHeight() - getHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!mDragging) {
                    // performClick runs the OnClickListener and sends the accessibility click
                    // event; a touch that became a drag never clicks.
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private static float clamp(float value, float max) {
        // Bounds value to 0..max. A negative max, from a view larger than its parent, becomes 0
        // and pins the view at the start. Example: value 350 with max 300 gives 300, and value -20
        // gives 0.
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }
}
