/*
 * Shows a message dialog that closes itself: create attaches a show listener that posts a delayed
 * dismiss on the message view.
 */
package com.prinevia.dept.dialog;

import android.content.Context;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.prinevia.dept.R;

/**
 * Short message that closes itself once the duration has passed.
 */
public final class TipsDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mMessageView;
        /**
         * Defaults to 2000, which is two seconds.
         */
        private int mDuration = 2000;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.tips_dialog);
            mMessageView = findViewById(R.id.tv_tips_message);
        }

        public Builder setMessage(CharSequence message) {
            mMessageView.setText(message);
            return this;
        }

        /** Milliseconds the dialog stays up after it is shown. */
        public Builder setDuration(int duration) {
            mDuration = duration;
            return this;
        }

        @Override
        public BaseDialog create() {
            BaseDialog dialog = super.create();
            // mDuration is read when the dialog is shown, not when it is created, so setDuration
            // still takes effect if called between create and show; each show posts its own
            // dismiss.
            dialog.setOnShowListener(d -> mMessageView.postDelayed(this::dismiss, mDuration));
            return dialog;
        }
    }
}
