/*
 * A tap reaches onItemClick, which asks the OnTabListener; only when it returns true does the
 * selection move and every tab rebind, so that just one is highlighted. When the adapter is
 * attached to a RecyclerView with no layout manager, it installs a grid whose span count addItem
 * keeps equal to the number of tabs.
 */
package com.prinevia.dept.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.prinevia.dept.R;
import com.prinevia.dept.app.AppAdapter;

/**
 * Tab titles in one row; the selected tab shows its title in colour and its underline.
 */
public class TabAdapter extends AppAdapter<String> implements BaseAdapter.OnItemClickListener {

    /**
     * Starts at 0, so the first tab is highlighted before any tap.
     */
    private int mSelectedPosition = 0;
    private OnTabListener mListener;
    /**
     * Set only when this adapter created the grid. It stays null if the screen supplied its own
     * layout manager, and addItem then leaves spans alone.
     */
    private GridLayoutManager mLayoutManager;

    public TabAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    public void addItem(String title) {
        getData().add(title);
        if (mLayoutManager != null) {
            // The span count is updated before the insert is announced, so the new tab lands in a
            // row of equal cells; for example, a third tab makes three spans.
            mLayoutManager.setSpanCount(getItemCount());
        }
        notifyItemInserted(getItemCount() - 1);
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        // A full refresh, because both the old and the new tab change colour and underline.
        notifyDataSetChanged();
    }

    public void setOnTabListener(OnTabListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The screen gives the row no layout manager: the tabs share its width equally.
        if (recyclerView.getLayoutManager() == null) {
            // At least one span, since GridLayoutManager rejects a span count below 1 when no tabs
            // exist yet.
            mLayoutManager = new GridLayoutManager(getContext(), Math.max(1, getItemCount()));
            recyclerView.setLayoutManager(mLayoutManager);
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // With no listener set, taps never change the selection.
        if (mListener != null && mListener.onTabSelected(recyclerView, position)) {
            setSelectedPosition(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView mTitleView;
        private final View mLineView;

        private ViewHolder() {
            super(R.layout.tab_item_design);
            mTitleView = itemView.findViewById(R.id.tv_tab_design_title);
            mLineView = itemView.findViewById(R.id.v_tab_design_line);
        }

        @Override
        public void onBindView(int position) {
            boolean selected = position == mSelectedPosition;
            mTitleView.setText(getItem(position));
            mTitleView.setTextColor(selected ? 0xFF1347E1 : 0xFF666666);
            mLineView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public interface OnTabListener {
        /** Returns true to select the tapped tab. */
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }
}
