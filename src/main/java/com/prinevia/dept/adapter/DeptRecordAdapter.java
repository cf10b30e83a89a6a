/*
 * One layout serves two modes, picked once at construction. Debt rows reuse
 * AddDebtAdapter.getTypeText and show the amount; application rows show the submit time and a debt
 * count and hide the amount view.
 */
package com.prinevia.dept.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prinevia.dept.R;
import com.prinevia.dept.app.AppAdapter;
import com.prinevia.dept.bean.DeptBean;

/**
 * Records list: with isDebt false each row is an application (time and number of debts), with
 * isDebt true each row is a debt (platform, amount and its type as text).
 */
public class DeptRecordAdapter extends AppAdapter<DeptBean.ListDTO> {

    /**
     * Fixed for the adapter's lifetime; a list that must switch mode needs a new adapter.
     */
    private final boolean isDebt;

    public DeptRecordAdapter(Context context, boolean isDebt) {
        super(context);
        this.isDebt = isDebt;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView mTitleView;
        private final TextView mContentView;
        private final TextView mAmountView;

        private ViewHolder() {
            super(R.layout.dept_record_item);
            mTitleView = itemView.findViewById(R.id.tv_title);
            mContentView = itemView.findViewById(R.id.tv_content);
            mAmountView = itemView.findViewById(R.id.tv_amount);
        }

        @Override
        public void onBindView(int position) {
            DeptBean.ListDTO bean = getItem(position);
            if (isDebt) {
                mTitleView.setText(bean.getPlatform());
                mContentView.setText(AddDebtAdapter.getTypeText(bean.getType()));
                mAmountView.setText(bean.getAmount() + "元");
                // Set explicitly in each branch so the row never relies on the layout's default
                // visibility for tv_amount.
                mAmountView.setVisibility(View.VISIBLE);
            } else {
                // A null debts list counts as zero, so such an application reads 共0笔债务, and one
                // with three debts reads 共3笔债务.
                int count = bean.getDebts() == null ? 0 : bean.getDebts().size();
                mTitleView.setText("提交时间：" + bean.getCreateTime());
                mContentView.setText("共" + count + "笔债务");
                mAmountView.setVisibility(View.GONE);
            }
        }
    }
}
