/*
 * Binds article rows, each an image, a title and a date, and reports taps by position. In server
 * mode each row takes its image URL, title and millisecond timestamp from the list; in local mode
 * the list only sets how many rows there are and the content comes from fixed resources chosen by
 * position. Taps go to the SetOnClick callback, which has to be set before the first tap.
 */
package com.prinevia.dept.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinevia.dept.R;
import com.prinevia.dept.bean.InfoListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InfoListAdapter extends RecyclerView.Adapter<InfoListAdapter.ViewHolder> {

    private Context context;
    private List<InfoListBean.DataBean.ListBean> list;
    /**
     * Selects local mode; the two-argument constructor always sets it to false.
     */
    private boolean isLocal;
    /**
     * Called without a null check on every tap, so a tap before setSetOnClick throws.
     */
    private SetOnClick setOnClick;

    public InfoListAdapter(List<InfoListBean.DataBean.ListBean> list, Context context,boolean isLocal) {
        this.list = list;
        this.context = context;
        this.isLocal = isLocal;
    }
    public InfoListAdapter(List<InfoListBean.DataBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
        this.isLocal = false;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.info_list_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (!isLocal){
            Glide.with(context).load(list.get(position).getImgUrl()).into(holder.info_item_img);
            holder.info_item_title.setText(list.get(position).getTitle());
            holder.info_item_num.setText(timestampToDate(list.get(position).getAddTime(), "yyyy-MM-dd"));
        }else {
            // These defaults are replaced in every branch below; positions 0 to 3 each get their
            // own image, title and date, and position 4 and every later one repeat the fifth
            // entry.
            int img = R.mipmap.ic_list_one;
            String title = "信用卡网贷逾期怎么办？";
            String date = "2025-05-12";

            if (position == 0) {
                img = R.mipmap.ic_list_one;
                title = "信用卡网贷逾期怎么办？";
                date = "2025-05-12";
            }else if (position == 1) {
                img = R.mipmap.ic_list_two;
                title = "千万不要以贷养贷，只会越滚越大";
                date = "2025-05-12";
            }else if (position == 2) {
                img = R.mipmap.ic_list_three;
                title = "24小时在线逾期咨询平台";
                date = "2025-04-15";
            }else if (position == 3) {
                img = R.mipmap.ic_list_four;
                title = "负债太多，无力偿还？";
                date = "2025-04-12";
            }else {
                img = R.mipmap.ic_list_five;
                title = "逾期不可怕，可怕的是你不敢面对";
                date = "2025-04-12";
            }

            holder.info_item_img.setImageResource(img);
            holder.info_item_title.setText(title);
            holder.info_item_num.setText(date);

        }

        // The callback receives the position as it was when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClick.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {

        // In local mode the list's items are never read, but its size still sets the row count.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView info_item_img;
        private final TextView info_item_title;
        private final TextView info_item_num;

        public ViewHolder(View view) {
            super(view);
            info_item_img = view.findViewById(R.id.info_item_img);
            info_item_title = view.findViewById(R.id.info_item_title);
            info_item_num = view.findViewById(R.id.info_item_num);

        }
    }


    /**
     * timestamp is in milliseconds since the epoch and is formatted in the device's default time
     * zone; for example 86400000 with "yyyy-MM-dd" gives the day after the epoch in a UTC zone.
     */
    public static String timestampToDate(long timestamp, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date(timestamp);
        return sdf.format(date);
    }

    public void setSetOnClick(SetOnClick setOnClick) {
        this.setOnClick = setOnClick;
    }

    public interface SetOnClick {
        void onClick(int position);
    }
}
