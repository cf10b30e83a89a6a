/*
 * Offers three menu entries and tells an OnListener which of the two action entries was chosen.
 * All three entries are registered for clicks, and every tap first closes the dialog; after that
 * the cancel entry calls nothing.
 */
package com.prinevia.dept.dialog;

import android.content.Context;
import android.view.View;

import com.hjq.base.BaseDialog;
import com.prinevia.dept.R;

/**
 * Log out, log out and cancel the account, or cancel.
 */
public final class LoginOutDialog {

    public interface OnListener {
        /** Log out. */
        void onSelectConfirm();

        /** Log out and cancel the account. */
        void onSelectLoginOut();
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.login_out_dialog_view);
            setOnClickListener(R.id.tv_menu_confirm, R.id.tv_menu_login_out, R.id.tv_menu_cancel);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // The dialog is closed before the listener check, so every entry, cancel included,
            // dismisses it.
            dismiss();
            if (mListener == null) {
                return;
            }
            // Ids are compared rather than view references, because this builder keeps no view
            // fields.
            if (view.getId() == R.id.tv_menu_confirm) {
                mListener.onSelectConfirm();
            } else if (view.getId() == R.id.tv_menu_login_out) {
                mListener.onSelectLoginOut();
            }
        }
    }
}
