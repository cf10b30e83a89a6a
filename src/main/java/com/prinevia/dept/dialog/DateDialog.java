/*
 * Shows a dialog pinned to the bottom with three number columns (year, month and day), each a
 * RecyclerView driven by a PickerAdapter that keeps one selected row. The Builder fixes the year
 * range around the current year and selects today; setDate can move the selection from a Calendar
 * or a date string. Choosing a year or month rebuilds the day column to match that month's length.
 * Either button dismisses the dialog before the listener hears the result.
 */
package com.prinevia.dept.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Picks a date from year, month and day lists; confirm reports year, month (1-12) and day.
 */
public final class DateDialog {

    public interface OnListener {
        /**
         * Called after the dialog is dismissed, with the values read from the three selected rows.
         */
        void onSelected(BaseDialog dialog, int year, int month, int day);

        void onCancel(BaseDialog dialog);
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mConfirmView;
        private final RecyclerView mYearView;
        private final RecyclerView mMonthView;
        private final RecyclerView mDayView;
        private final PickerAdapter mYearAdapter;
        private final PickerAdapter mMonthAdapter;
        private final PickerAdapter mDayAdapter;
        /**
         * Year bounds are fixed when the Builder is made: 60 years back to 10 ahead, which is 71
         * rows, and setDate clamps to them.
         */
        private final int mFirstYear;
        private final int mLastYear;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.date_dialog);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            mTitleView = findViewById(R.id.tv_ui_title);
            mConfirmView = findViewById(R.id.tv_ui_confirm);
            mYearView = findViewById(R.id.rv_date_year);
            mMonthView = findViewById(R.id.rv_date_month);
            mDayView = findViewById(R.id.rv_date_day);
            // Only cancel and confirm are routed to onClick; row taps go to each adapter's own
            // item listener.
            setOnClickListener(R.id.tv_ui_cancel, R.id.tv_ui_confirm);

            int thisYear = Calendar.getInstance().get(Calendar.YEAR);
            mFirstYear = thisYear - 60;
            mLastYear = thisYear + 10;
            mYearAdapter = initColumn(mYearView, "年", range(mFirstYear, mLastYear));
            mMonthAdapter = initColumn(mMonthView, "月", range(1, 12));
            mDayAdapter = initColumn(mDayView, "日", range(1, 31));
            // Runs after all three adapters exist, since refreshDays reads the year and month
            // columns; the current year lands at index 60.
            setDate(Calendar.getInstance());
        }

        public Builder setTitle(CharSequence title) {
            mTitleView.setText(title);
            return this;
        }

        /** Starts at "yyyy-M-d" (zero padding allowed); text that does not parse gives today. */
        public Builder setDate(String date) {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.CHINA);
            // Strict parsing rejects impossible text such as day 30 of month 2 instead of rolling
            // it into the next month.
            format.setLenient(false);
            try {
                calendar.setTime(format.parse(date));
            } catch (ParseException e) {
                // today
            }
            return setDate(calendar);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * The month needs no conversion: Calendar.MONTH is 0-based and the month list starts at 1,
         * so index 0 is month 1. A year outside the range picks the nearest end; one 70 years back
         * selects row 0.
         */
        private Builder setDate(Calendar calendar) {
            int year = Math.max(mFirstYear, Math.min(mLastYear, calendar.get(Calendar.YEAR)));
            mYearAdapter.select(year - mFirstYear);
            mMonthAdapter.select(calendar.get(Calendar.MONTH));
            refreshDays(calendar.get(Calendar.DAY_OF_MONTH));
            mYearView.scrollToPosition(mYearAdapter.getSelected());
            mMonthView.scrollToPosition(mMonthAdapter.getSelected());
            mDayView.scrollToPosition(mDayAdapter.getSelected());
            return this;
        }

        private PickerAdapter initColumn(RecyclerView view, String suffix, List<Integer> values) {
            PickerAdapter adapter = new PickerAdapter(getContext(), suffix);
            adapter.setData(values);
            // mDayAdapter is read at click time, after the constructor has assigned it. Changing
            // the year or month passes the current day so refreshDays can keep it.
            adapter.setOnItemClickListener((recyclerView, itemView, position) -> {
                adapter.select(position);
                if (adapter != mDayAdapter) {
                    refreshDays(mDayAdapter.getSelectedValue());
                }
            });
            view.setLayoutManager(new LinearLayoutManager(getContext()));
            view.setAdapter(adapter);
            return adapter;
        }

        /** Fills the day list for the chosen month, keeping the chosen day where it still exists. */
        private void refreshDays(int day) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            // clear drops the current date's fields, and day 1 of the chosen month lets
            // getActualMaximum report that month's length.
            calendar.set(mYearAdapter.getSelectedValue(), mMonthAdapter.getSelectedValue() - 1, 1);
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            mDayAdapter.setData(range(1, days));
            // Clamps the kept day: choosing month 2 of a leap year while day 31 is selected gives
            // 29 days and index 28, which is day 29.
            mDayAdapter.select(Math.min(day, days) - 1);
        }

        /**
         * Inclusive at both ends, so range(1, 12) has 12 entries; a from greater than to gives an
         * empty list.
         */
        private static List<Integer> range(int from, int to) {
            List<Integer> list = new ArrayList<>();
            for (int i = from; i <= to; i++) {
                list.add(i);
            }
            return list;
        }

        @Override
        public void onClick(View view) {
            // Dismisses on every routed click, even with no listener set.
            dismiss();
            if (mListener == null) {
                return;
            }
            if (view == mConfirmView) {
                mListener.onSelected(getDialog(), mYearAdapter.getSelectedValue(),
                        mMonthAdapter.getSelectedValue(), mDayAdapter.getSelectedValue());
            } else {
                mListener.onCancel(getDialog());
            }
        }
    }

    /** One column of numbers; the chosen row is blue and bold. */
    private static final class PickerAdapter extends AppAdapter<Integer> {

        private final String mSuffix;
        /**
         * Defaults to 0, so a new column selects its first row until select is called.
         */
        private int mSelected;

        PickerAdapter(Context context, String suffix) {
            super(context);
            mSuffix = suffix;
        }

        void select(int position) {
            mSelected = position;
            notifyDataSetChanged();
        }

        int getSelected() {
            return mSelected;
        }

        /**
         * The number shown in the selected row, read from the current data rather than the row
         * index.
         */
        int getSelectedValue() {
            return getItem(mSelected);
        }

        @Override
        public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder();
        }

        private final class Holder extends ViewHolder {

            private final TextView mNameView;

            Holder() {
                super(R.layout.picker_item);
                mNameView = itemView.findViewById(R.id.tv_picker_name);
            }

            @Override
            public void onBindView(int position) {
                boolean selected = position == mSelected;
                mNameView.setText(getItem(position) + mSuffix);
                mNameView.setTextColor(selected ? Color.parseColor("#325BFC") : Color.parseColor("#999999"));
                mNameView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
    }
}
