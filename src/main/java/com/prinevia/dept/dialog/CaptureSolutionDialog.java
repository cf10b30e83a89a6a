/*
 * Shows three single-choice grids of options filled from a JSON form string kept by MyUtils, and
 * reports the chosen values when stvGet is pressed. The Builder parses the text once and gives
 * each grid its own OptionAdapter, keyed by one form entry. submit reads each adapter's selection
 * and shows a toast for the first group left unchosen. Only when all three are chosen is the
 * dialog dismissed and the listener called.
 */
package com.prinevia.dept.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.prinevia.dept.R;
import com.prinevia.dept.app.AppAdapter;
import com.prinevia.dept.databinding.DialogCaptureSolutionBinding;
import com.prinevia.dept.util.MyUtils;

import java.util.List;
import java.util.Map;

/**
 * Lead form: one choice each of debt amount, debt type and overdue, from the stored form text.
 */
public final class CaptureSolutionDialog {

    public interface OnListener {
        /** Type, amount and overdue, in that order: callers send the second as the amount. */
        void onGet(String debtType, String debtAmount, String overdue);
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final OptionAdapter mAmountAdapter;
        private final OptionAdapter mTypeAdapter;
        private final OptionAdapter mOverdueAdapter;
        /**
         * Optional; without it submit still dismisses once all groups are chosen, but reports
         * nothing.
         */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            DialogCaptureSolutionBinding binding = DialogCaptureSolutionBinding.inflate(LayoutInflater.from(context));
            setContentView(binding.getRoot());
            // The form text is {"debtAmount":[...],"debtType":[...],"overdue":[...]}, stored at login.
            Map<String, List<String>> form = null;
            // Empty or null text leaves form null, and every group then gets null data instead of
            // Gson being asked to parse it.
            String text = MyUtils.getFormText();
            if (!TextUtils.isEmpty(text)) {
                form = new Gson().fromJson(text, new TypeToken<Map<String, List<String>>>() {
                }.getType());
            }
            mAmountAdapter = initGroup(binding.rvOne, form, "debtAmount");
            mTypeAdapter = initGroup(binding.rvTwo, form, "debtType");
            mOverdueAdapter = initGroup(binding.rvThree, form, "overdue");
            binding.ivClose.setOnClickListener(v -> dismiss());
            binding.stvGet.setOnClickListener(v -> submit());
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Clicking a cell only records its position and redraws, so tapping the chosen cell again
         * keeps it chosen: a group can be changed but not cleared. A key absent from the form
         * makes get return null, the same as having no form at all.
         */
        private OptionAdapter initGroup(RecyclerView view, Map<String, List<String>> form, String key) {
            OptionAdapter adapter = new OptionAdapter(getContext());
            adapter.setData(form == null ? null : form.get(key));
            adapter.setOnItemClickListener((recyclerView, itemView, position) -> adapter.select(position));
            // Three cells per row, so a group of seven options fills rows of 3, 3 and 1.
            view.setLayoutManager(new GridLayoutManager(getContext(), 3));
            view.setAdapter(adapter);
            return adapter;
        }

        private void submit() {
            String amount = mAmountAdapter.getSelectedText();
            String type = mTypeAdapter.getSelectedText();
            String overdue = mOverdueAdapter.getSelectedText();
            // The checks run in amount, type, overdue order, so with nothing chosen the toast asks
            // for the debt amount first.
            String missing = amount == null ? "请选择负债金额" : type == null ? "请选择负债类型" : overdue == null ? "请选择逾期情况" : null;
            if (missing != null) {
                Toast.makeText(getContext(), missing, Toast.LENGTH_SHORT).show();
                return;
            }
            // Dismissing first means the listener runs with this dialog already closed.
            dismiss();
            if (mListener != null) {
                mListener.onGet(type, amount, overdue);
            }
        }
    }

    /** Single-choice option grid; the chosen option is solid blue with white text. */
    private static final class OptionAdapter extends AppAdapter<String> {

        /**
         * -1 means nothing is chosen yet; getSelectedText turns that, or an index past the current
         * data, into null.
         */
        private int mSelected = -1;

        OptionAdapter(Context context) {
            super(context);
        }

        void select(int position) {
            mSelected = position;
            notifyDataSetChanged();
        }

        String getSelectedText() {
            return mSelected < 0 || mSelected >= getItemCount() ? null : getItem(mSelected);
        }

        @Override
        public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder();
        }

        private final class Holder extends ViewHolder {

            Holder() {
                super(R.layout.item_capture_solution);
            }

            @Override
            public void onBindView(int position) {
                TextView textView = (TextView) itemView;
                boolean selected = position == mSelected;
                // A new drawable for each bind, so selected and unselected cells never share one
                // mutable background.
                GradientDrawable background = new GradientDrawable();
                // The radius is 6 dp converted to pixels, so on a display of density 3 it is 18
                // px; the stroke width of 2 is raw pixels and does not scale.
                background.setCornerRadius(6 * textView.getResources().getDisplayMetrics().density);
                background.setColor(selected ? Color.parseColor("#325BFC") : Color.WHITE);
                background.setStroke(2, selected ? Color.parseColor("#325BFC") : Color.parseColor("#C8C8C8"));
                textView.setBackground(background);
                textView.setTextColor(selected ? Color.WHITE : Color.parseColor("#666666"));
                textView.setText(getItem(position));
            }
        }
    }
}
