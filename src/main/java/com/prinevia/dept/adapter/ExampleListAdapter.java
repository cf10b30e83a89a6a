/*
 * Reuses CaseShowAdapter's picture-and-title binding and changes only the row layout to
 * example_view_item, which must hold iv_image and tv_title.
 */
package com.prinevia.dept.adapter;

import android.content.Context;

import com.prinevia.dept.R;

/**
 * The home page's case grid: each cell shows the case's picture and title.
 */
public class ExampleListAdapter extends CaseShowAdapter {

    public ExampleListAdapter(Context context) {
        super(context, R.layout.example_view_item);
    }
}
