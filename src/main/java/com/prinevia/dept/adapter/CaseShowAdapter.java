/*
 * Binds case entries from HomeDataBean: Glide loads each entry's image URL into the picture view,
 * and the title goes into the text view. The layout is chosen per adapter instance, so subclasses
 * such as ExampleListAdapter reuse this binding with their own layout.
 */
package com.prinevia.dept.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.prinevia.dept.R;
import com.prinevia.dept.app.AppAdapter;
import com.prinevia.dept.bean.HomeDataBean;

/**
 * Cases list: each row shows the case's picture and title.
 */
public class CaseShowAdapter extends AppAdapter<HomeDataBean> {

    /**
     * Read by every ViewHolder constructor. A layout passed in must contain iv_image and tv_title,
     * or the lookups return null and binding throws.
     */
    private final int mLayoutId;

    public CaseShowAdapter(Context context) {
        this(context, R.layout.item_case_show);
    }

    /** The same rows in another layout with the views iv_image and tv_title. */
    protected CaseShowAdapter(Context context, @LayoutRes int layoutId) {
        super(context);
        mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final ImageView mImageView;
        private final TextView mTextView;

        private ViewHolder() {
            super(mLayoutId);
            mImageView = itemView.findViewById(R.id.iv_image);
            mTextView = itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void onBindView(int position) {
            HomeDataBean bean = getItem(position);
            // getContext is the adapter's context; a new Glide load into a recycled view replaces
            // any request still pending for it.
            Glide.with(getContext()).load(bean.getImgUrl()).into(mImageView);
            mTextView.setText(bean.getTitle());
        }
    }
}
