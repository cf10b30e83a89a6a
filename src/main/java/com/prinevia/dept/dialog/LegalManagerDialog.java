/*
 * Shows a contact picture and phone number in a dialog. Its close icon just dismisses it, and its
 * confirm button dismisses it and opens the dialer with the number filled in. The dialer gets the
 * phone last passed to setPhone, read when the button is tapped, so setPhone must come before that
 * tap.
 */
package com.prinevia.dept.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hjq.base.BaseDialog;
import com.prinevia.dept.R;

/**
 * The user's legal manager: picture and phone number; the button dials the number.
 */
public final class LegalManagerDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final ImageView mImageView;
        private final TextView mPhoneView;
        private String mPhone;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_legal_manager);
            mImageView = findViewById(R.id.iv_image);
            mPhoneView = findViewById(R.id.tv_phone);
            findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
            findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                dismiss();
                getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhone)));
            });
        }

        public Builder setIcon(String url) {
            // Glide loads the picture asynchronously into the image view.
            Glide.with(getContext()).load(url).into(mImageView);
            return this;
        }

        public Builder setPhone(String phone) {
            mPhone = phone;
            mPhoneView.setText(phone);
            return this;
        }
    }
}
