/*
 * Binds partner rows that show a name, a date and a money text, reading every value and the row
 * count from an InfiniteDataSource instead of holding a list. Every row shares one click listener
 * set through setItemClickListener.
 */
package com.prinevia.dept.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.dept.R;

public class PartnerListAdapter extends RecyclerView.Adapter<PartnerListAdapter.ViewHolder> {

    /**
     * Shared by every row; it receives the clicked row view, not a position. Rows bound before it
     * is set keep the old value until they are bound again.
     */
    private View.OnClickListener itemClickListener;
    private InfiniteDataSource dataSource;

    public PartnerListAdapter(InfiniteDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setItemClickListener(View.OnClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.partner_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // getItem is called once per field, so the source is asked three times for the same
        // position on each bind.
        holder.partner_item_name.setText(dataSource.getItem(position).getName());
        holder.partner_item_date.setText(dataSource.getItem(position).getDate());
        holder.partner_item_money.setText(dataSource.getItem(position).getMoney());
        holder.itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public int getItemCount() {

        // Delegated so the row count always follows the data source.
        return dataSource.getItemCount();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView partner_item_name;
        private final TextView partner_item_date;
        private final TextView partner_item_money;

        public ViewHolder(View view) {
            super(view);
            partner_item_name = view.findViewById(R.id.partner_item_name);
            partner_item_date = view.findViewById(R.id.partner_item_date);
            partner_item_money = view.findViewById(R.id.partner_item_money);

        }
    }
}
