/*
 * Shows an icon and a message with a confirm button and, unless switched to one-button mode, a
 * cancel button. Both buttons reach onClick and close the dialog. Only confirm is reported through
 * OnListener, so a cancel is never passed on to the caller.
 */
package com.prinevia.dept.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.prinevia.dept.R;

/**
 * Icon and message telling the user something is missing, with one or two buttons.
 */
public final class NotCompletedDialog {

    public interface OnListener {
        void onConfirm(BaseDialog dialog);
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final ImageView mIconView;
        private final TextView mMessageView;
        private final TextView mConfirmView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_not_completed);
            mIconView = findViewById(R.id.iv_icon);
            mMessageView = findViewById(R.id.tv_message);
            mConfirmView = findViewById(R.id.tv_ui_confirm);
            setOnClickListener(R.id.tv_ui_cancel, R.id.tv_ui_confirm);
        }

        public Builder setIcon(int id) {
            // Takes a drawable resource id.
            mIconView.setImageResource(id);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessageView.setText(message);
            return this;
        }

        /** With one button the cancel button is hidden; text goes on the confirm button. */
        public Builder setOneButton(boolean one, String text) {
            // true gives GONE for the cancel button and the v_ui_line view, and false gives
            // VISIBLE, so a later call can bring back two buttons.
            int visibility = one ? View.GONE : View.VISIBLE;
            findViewById(R.id.tv_ui_cancel).setVisibility(visibility);
            findViewById(R.id.v_ui_line).setVisibility(visibility);
            // The text is set in both modes, so passing one=false still relabels the confirm
            // button.
            mConfirmView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            dismiss();
            // Cancel taps, and any tap when no listener is set, end with the dismiss above.
            if (view == mConfirmView && mListener != null) {
                mListener.onConfirm(getDialog());
            }
        }
    }
}
