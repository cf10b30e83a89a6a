/*
 * Stores the rows in one mutable list and announces each change with the matching RecyclerView
 * notify call. Subclasses then only read rows through getItem in onBindView.
 */
package com.prinevia.dept.app;

import android.content.Context;

import com.hjq.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: holds the rows' data.
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    /**
     * setData replaces this reference with the given list itself, not a copy, and getData hands
     * out this same list, so outside changes show up here.
     */
    private List<T> mDataSet = new ArrayList<>();

    public AppAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public List<T> getData() {
        return mDataSet;
    }

    /** Replaces the rows; null leaves the list empty. */
    public void setData(List<T> data) {
        mDataSet = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /** Appends the rows; null or empty adds nothing. */
    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = mDataSet.size();
        mDataSet.addAll(data);
        // The range starts at the old size: 5 rows plus 3 new ones inserts positions 5 to 7.
        notifyItemRangeInserted(start, data.size());
    }

    public T getItem(int position) {
        return mDataSet.get(position);
    }

    public void removeItem(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }
}
