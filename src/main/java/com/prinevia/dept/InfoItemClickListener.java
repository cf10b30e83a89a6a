/*
 * Turns an info-list tap into a start of OnlineLoanDetailsActivity through the held HomeFragment,
 * choosing the "type" extra from the index parity.
 */
package com.prinevia.dept;

import android.content.Intent;

import com.prinevia.dept.adapter.InfoListAdapter;
import com.prinevia.dept.view.OnlineLoanDetailsActivity;

/**
 * 信息列表点击监听器：奇数索引 → 类型2，其余索引 → 类型3。
 */
class InfoItemClickListener implements InfoListAdapter.SetOnClick {
    final HomeFragment fragment;

    InfoItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int i) {
        // Java's remainder keeps the sign, so a negative odd index such as -1 gives -1 and takes
        // the type 3 path.
        if (i % 2 == 1) {
            Intent intent = new Intent(fragment.getActivity(), OnlineLoanDetailsActivity.class);
            intent.putExtra("type", 2);
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.getActivity(), OnlineLoanDetailsActivity.class);
            intent.putExtra("type", 3);
            fragment.startActivity(intent);
        }
    }
}
