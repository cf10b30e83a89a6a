/*
 * Binds cooperation units from HomeDataBean into grid cells. Each cell loads its picture with
 * Glide and shows the name field, not the title.
 */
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
 * Cooperation units grid: each cell shows the unit's picture and name.
 */
public class CooperationUnitAdapter extends AppAdapter<HomeDataBean> {

    public CooperationUnitAdapter(Context context) {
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
            // A fixed layout, unlike CaseShowAdapter's; its views iv_unit and tv_name are looked
            // up once per holder.
            super(R.layout.item_cooperation_unit);
            mImageView = itemView.findViewById(R.id.iv_unit);
            mTextView = itemView.findViewById(R.id.tv_name);
        }

        @Override
        public void onBindView(int position) {
            HomeDataBean bean = getItem(position);
            // Runs again whenever a cell is recycled, so the new load replaces the picture the
            // cell showed before.
            Glide.with(getContext()).load(bean.getImgUrl()).into(mImageView);
            mTextView.setText(bean.getName());
        }
    }
}
