package com.prinevia.dept.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.prinevia.dept.R;
import com.prinevia.dept.app.AppAdapter;
import com.prinevia.dept.bean.HomeDataBean;

/**
 * The home page's case grid: each cell shows the case's picture and title.
 */
public class ExampleListAdapter extends AppAdapter<HomeDataBean> {

    public ExampleListAdapter(Context context) {
        super(context);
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
            super(R.layout.example_view_item);
            mImageView = itemView.findViewById(R.id.iv_image);
            mTextView = itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void onBindView(int position) {
            HomeDataBean bean = getItem(position);
            Glide.with(getContext()).load(bean.getImgUrl()).into(mImageView);
            mTextView.setText(bean.getTitle());
        }
    }
}
