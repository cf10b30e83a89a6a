/*
 * Opens OnlineLoanDetailsActivity for a tapped list row, passing the "type" extra 3 for even
 * positions and 2 for odd ones.
 */
package com.prinevia.dept.view;

import android.content.Intent;

import com.prinevia.dept.adapter.InfoListAdapter;

final class LoanTypeClickListener implements InfoListAdapter.SetOnClick {
    private final YuQiZiXunActivity activity;
    LoanTypeClickListener(YuQiZiXunActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(int position) {
        // Remainder 1 marks odd rows, so position 0 gives type 3 and position 1 gives type 2.
        if (position%2==1){
            Intent intent =new Intent(activity, OnlineLoanDetailsActivity.class);
            intent.putExtra("type",2);
            activity.startActivity(intent);
        }else{
            Intent intent =new Intent(activity, OnlineLoanDetailsActivity.class);
            intent.putExtra("type",3);
            activity.startActivity(intent);
        }
    }

}
