/*
 * Builds a confirm/cancel dialog with a title, a message, a content block that can be built up
 * from several pieces, and an optional link line. The content and link views become visible only
 * once something is set on them. Taps on the link line go to an OnContentListener and leave the
 * dialog open, while the two buttons close it and go to an OnListener.
 */
package com.prinevia.dept.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.prinevia.dept.R;

/**
 * Title, message, optional rich content and link line, with confirm and cancel buttons.
 */
public final class MessageDialog {

    public interface OnListener {
        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }

    public interface OnContentListener {
        void onListener();
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mContentView;
        private final TextView mLinkView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        /**
         * Holds every content piece added so far, so styled text from separate appends keeps its
         * spans; the content view is given this builder itself.
         */
        private final SpannableStringBuilder mContent = new SpannableStringBuilder();
        private OnListener mListener;
        private OnContentListener mContentListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.message_dialog);
            // A touch outside does not close it.
            setCanceledOnTouchOutside(false);
            mTitleView = findViewById(R.id.tv_ui_title);
            mMessageView = findViewById(R.id.tv_message_message);
            mContentView = findViewById(R.id.tv_message_content);
            mLinkView = findViewById(R.id.tv_message_link);
            mCancelView = findViewById(R.id.tv_ui_cancel);
            mConfirmView = findViewById(R.id.tv_ui_confirm);
            setOnClickListener(R.id.tv_message_link, R.id.tv_ui_cancel, R.id.tv_ui_confirm);
        }

        public Builder setTitle(CharSequence title) {
            mTitleView.setText(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessageView.setText(message);
            return this;
        }

        public Builder setMessageContent(CharSequence content) {
            // Clearing first makes this a replace: setMessageContent("A") followed by
            // appendMessageContent("B") shows "AB", and a later setMessageContent("C") shows only
            // "C".
            mContent.clear();
            return appendMessageContent(content);
        }

        public Builder appendMessageContent(CharSequence content) {
            mContent.append(content);
            mContentView.setText(mContent);
            // The content view is visible from the first piece on, and nothing here hides it
            // again, even after setMessageContent("").
            mContentView.setVisibility(View.VISIBLE);
            return this;
        }

        /** Makes the clickable spans of the content respond to taps. */
        public Builder setMessageMethodContent() {
            // Without this movement method, ClickableSpan pieces in the content are drawn but do
            // not react to taps.
            mContentView.setMovementMethod(LinkMovementMethod.getInstance());
            return this;
        }

        public Builder setMessageLink(String link) {
            mLinkView.setText(link);
            mLinkView.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setContentListener(OnContentListener listener) {
            mContentListener = listener;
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
            // The link line is checked first and returns early, so it never dismisses the dialog
            // and never reaches OnListener.
            if (view == mLinkView) {
                if (mContentListener != null) {
                    mContentListener.onListener();
                }
                return;
            }
            // Only the two buttons get this far, and both close the dialog even when no listener
            // is set.
            dismiss();
            if (mListener == null) {
                return;
            }
            // This is an identity test against the confirm view; cancel falls to the else branch.
            if (view == mConfirmView) {
                mListener.onConfirm(getDialog());
            } else {
                mListener.onCancel(getDialog());
            }
        }
    }
}
