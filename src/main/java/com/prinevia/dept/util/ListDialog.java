/*
 * Builds a bottom sheet listing arbitrary objects through MenuAdapter. The Builder owns the
 * adapter and wires its item clicks to dismiss the dialog and pass the position and item to
 * OnListener. setDefaultString writes into the adapter and forces a rebind, so the marked row
 * follows. Rows show String.valueOf of each item, and the marking compares that text with the
 * default.
 */
package com.prinevia.dept.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.prinevia.dept.R;
import com.prinevia.dept.app.AppAdapter;

import java.util.List;

/**
 * Bottom list of entries shown by toString; the entry equal to the default string is marked, and
 * a tap reports the entry and closes the dialog.
 */
public final class ListDialog {

    public interface OnListener {
        void onSelected(BaseDialog dialog, int position, Object data);
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final MenuAdapter mAdapter;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.menu_dialog);
            // Bottom gravity and the bottom animation are set here, so callers get a sheet without
            // configuring either.
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            mTitleView = findViewById(R.id.tv_ui_title);
            mAdapter = new MenuAdapter(context);
            mAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
                dismiss();
                if (mListener != null) {
                    // The item is read from the adapter at tap time, so the listener receives the
                    // entry of the list that was given to setList.
                    mListener.onSelected(getDialog(), position, mAdapter.getItem(position));
                }
            });
            RecyclerView listView = findViewById(R.id.rv_menu_list);
            listView.setLayoutManager(new LinearLayoutManager(context));
            listView.setAdapter(mAdapter);
        }

        public Builder setTitle(CharSequence title) {
            mTitleView.setText(title);
            mTitleView.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setDefaultString(String text) {
            // The default is written straight into the adapter field, and the rebind below updates
            // rows already on screen, so this works before or after setList.
            mAdapter.mDefault = text;
            mAdapter.notifyDataSetChanged();
            return this;
        }

        /** The list itself is shown, so entries added to it later appear too. */
        @SuppressWarnings("unchecked")
        public Builder setList(List<?> list) {
            // The raw cast lets a list of any element type feed the Object adapter.
            mAdapter.setData((List<Object>) list);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    /** Rows of the list; the default entry is blue and bold. */
    private static final class MenuAdapter extends AppAdapter<Object> {

        /**
         * A null or empty default marks no row.
         */
        private String mDefault;

        MenuAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder();
        }

        private final class Holder extends ViewHolder {

            private final TextView mTextView;

            Holder() {
                super(R.layout.menu_item);
                mTextView = itemView.findViewById(R.id.tv_menu_text);
            }

            @Override
            public void onBindView(int position) {
                // String.valueOf turns a null item into "null" instead of throwing.
                String text = String.valueOf(getItem(position));
                // Example: items "A" and "B" with default "B" mark only the second row; an empty
                // default marks no row, even if an item prints as empty.
                boolean marked = !TextUtils.isEmpty(mDefault) && mDefault.equals(text);
                mTextView.setText(text);
                mTextView.setTextColor(marked ? Color.parseColor("#325BFC") : Color.parseColor("#333333"));
                mTextView.setTypeface(marked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
    }
}
