/*
 * Binds each debt row by taking the item at its position and writing the platform, the amount with
 * the 元 suffix and the type label. getTypeText is shared with DeptRecordAdapter, so both lists
 * word debt types alike.
 */
package com.prinevia.dept.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prinevia.dept.R;
import com.prinevia.dept.app.AppAdapter;
import com.prinevia.dept.bean.DeptBean;

/**
 * Debts of one application: platform, amount and the debt type as text.
 */
public class AddDebtAdapter extends AppAdapter<DeptBean.ListDTO> {

    /** Kept as passed (DebtDetailsActivity passes 1); the rows look the same for every value. */
    private final int type;

    /**
     * Kept as passed (DebtDetailsActivity passes 1).
     */
    public AddDebtAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    /** "0" 信用卡, "1" 网贷, "2" 经营贷/民间; anything else gives an empty text. */
    static String getTypeText(String type) {
        // Putting the constant first makes a null type fall through to the empty text instead of
        // throwing.
        if ("0".equals(type)) {
            return "信用卡";
        } else if ("1".equals(type)) {
            return "网贷";
        } else if ("2".equals(type)) {
            return "经营贷/民间";
        }
        return "";
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder takes its layout in its own constructor, so viewType is not consulted and all
        // rows share item_add_debt.
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView mPlatformView;
        private final TextView mAmountView;
        private final TextView mTypeView;

        private ViewHolder() {
            super(R.layout.item_add_debt);
            mPlatformView = itemView.findViewById(R.id.tv_plat_name);
            mAmountView = itemView.findViewById(R.id.tv_amount);
            mTypeView = itemView.findViewById(R.id.tv_content);
        }

        @Override
        public void onBindView(int position) {
            DeptBean.ListDTO bean = getItem(position);
            mPlatformView.setText(bean.getPlatform());
            // String concatenation turns "1200" into 1200元, and a null amount into the text null元.
            mAmountView.setText(bean.getAmount() + "元");
            mTypeView.setText(getTypeText(bean.getType()));
        }
    }
}
