/*
 * Fills one row per saved AddressBean. The holder finds its four views once, when it is created,
 * and onBindView copies the item at the row's position into them on every bind.
 */
package com.prinevia.dept.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prinevia.dept.R;
import com.prinevia.dept.app.AppAdapter;
import com.prinevia.dept.bean.AddressBean;

/**
 * Saved addresses: name, phone and full address, with edit, delete and the default checkbox.
 */
public class AddressAdapter extends AppAdapter<AddressBean> {

    public AddressAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView mNameView;
        private final TextView mPhoneView;
        private final TextView mAddressView;
        private final CheckBox mDefaultView;

        private ViewHolder() {
            super(R.layout.item_address_view);
            mNameView = itemView.findViewById(R.id.tv_name);
            mPhoneView = itemView.findViewById(R.id.tv_phone);
            mAddressView = itemView.findViewById(R.id.tv_address);
            mDefaultView = itemView.findViewById(R.id.checkbox);
        }

        @Override
        public void onBindView(int position) {
            AddressBean bean = getItem(position);
            mNameView.setText(bean.getName());
            mPhoneView.setText(bean.getPhone());
            // Province, city, area and street are joined with no separator, so parts A, B, C and D
            // read ABCD, and a null part shows as the word null.
            mAddressView.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());
            // Set on every bind because a recycled row would otherwise keep the previous row's
            // checked state.
            mDefaultView.setChecked(bean.isDefault());
        }
    }
}
