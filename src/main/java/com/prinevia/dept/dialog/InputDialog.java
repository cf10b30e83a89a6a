/*
 * Builds a dialog with a title, name and ID fields and two buttons, and tells an OnListener which
 * button was pressed. The constructor inflates the layout and finds the views, so the setters can
 * be chained in any order before show, and setListener may come at any point before a tap. Both
 * buttons reach onClick, which closes the dialog and then passes the two fields' current text to
 * the listener, or does nothing if there is none.
 */
package com.prinevia.dept.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.prinevia.dept.R;

/**
 * Asks for a name and an ID number; confirm hands both to the listener.
 */
public final class InputDialog {

    public interface OnListener {
        void onConfirm(BaseDialog dialog, String name, String idCard);

        /**
         * This default does nothing, so a caller that only cares about confirm needs to implement
         * just onConfirm.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final EditText mNameView;
        private final EditText mCardView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.input_dialog);
            mTitleView = findViewById(R.id.tv_ui_title);
            mNameView = findViewById(R.id.ed_name);
            mCardView = findViewById(R.id.ed_card);
            mCancelView = findViewById(R.id.tv_ui_cancel);
            mConfirmView = findViewById(R.id.tv_ui_confirm);
            setOnClickListener(R.id.tv_ui_cancel, R.id.tv_ui_confirm);
        }

        public Builder setTitle(CharSequence title) {
            mTitleView.setText(title);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // The dialog is dismissed before the null check, so either button closes it even when
            // no listener is set.
            dismiss();
            if (mListener == null) {
                return;
            }
            // This is an identity test against the confirm view; the only other registered click,
            // cancel, goes to onCancel.
            if (view == mConfirmView) {
                mListener.onConfirm(getDialog(), mNameView.getText().toString(), mCardView.getText().toString());
            } else {
                mListener.onCancel(getDialog());
            }
        }
    }
}
