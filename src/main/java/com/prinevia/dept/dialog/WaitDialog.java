/*
 * Builds a progress dialog with a settable message. The constructor turns off closing by a touch
 * outside, so a stray tap cannot hide it while work is under way.
 */
package com.prinevia.dept.dialog;

import android.content.Context;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.prinevia.dept.R;

/**
 * Spinner with a message, shown while a request runs; a touch outside does not close it.
 */
public final class WaitDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.wait_dialog);
            setCanceledOnTouchOutside(false);
            mMessageView = findViewById(R.id.tv_wait_message);
        }

        public Builder setMessage(CharSequence message) {
            mMessageView.setText(message);
            return this;
        }
    }
}
