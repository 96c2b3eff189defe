/*
 * Builds three PickerColumn adapters on the lists of date_dialog inside the shared frame, and each
 * column clamps and highlights its own selection. A change of year or month recomputes that
 * month's length and resets the day column's count, which clamps a day that no longer exists.
 * Confirm turns the three indexes into year, 1-based month and day, and passes them on after
 * dismissing.
 */
package com.valviria.learningPlatform.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;

import java.util.Calendar;

/**
 * Year, month and day picker. Each column is a list whose middle row is the chosen value; a
 * column settles on the row it is scrolled to, and a tapped row moves to the middle. The day
 * column follows the chosen month's length. Starts on today, over the last 100 and next 10 years.
 */
public final class DateDialog {

    public interface OnListener {

        /**
         * month is 1 to 12.
         */
        void onSelected(BaseDialog dialog, int year, int month, int day);

        void onCancel(BaseDialog dialog);
    }

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private final int mStartYear;
        private final PickerColumn mYearColumn;
        private final PickerColumn mMonthColumn;
        private final PickerColumn mDayColumn;

        @Nullable
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.date_dialog);
            Calendar today = Calendar.getInstance();
            // With today's year Y, the year column runs from Y - 100 through Y + 10, which is 111
            // rows, and today sits at row 100.
            mStartYear = today.get(Calendar.YEAR) - 100;

            mYearColumn = new PickerColumn(findViewById(R.id.rv_date_year), "年", mStartYear, 111);
            mMonthColumn = new PickerColumn(findViewById(R.id.rv_date_month), "月", 1, 12);
            mDayColumn = new PickerColumn(findViewById(R.id.rv_date_day), "日", 1, 31);
            mYearColumn.select(today.get(Calendar.YEAR) - mStartYear);
            // Calendar.MONTH is 0-based, which matches the row index because the month column
            // starts at 1: row 0 shows 1.
            mMonthColumn.select(today.get(Calendar.MONTH));
            // Sets the day count for today's month before selecting the day, so the day index is
            // clamped against that month's length, not the starting 31.
            updateDays();
            mDayColumn.select(today.get(Calendar.DAY_OF_MONTH) - 1);
        }

        /**
         * A year outside the column goes to its nearest end.
         */
        public Builder setYear(int year) {
            mYearColumn.select(year - mStartYear);
            // setSelected refreshes days only when the row changes; this call covers a setYear
            // that lands on the row already selected.
            updateDays();
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        private void updateDays() {
            // Returns early while the day column is not yet assigned.
            if (mDayColumn == null) {
                return;
            }
            Calendar calendar = Calendar.getInstance();
            // clear drops the current time fields so only the set year, month and day 1 count.
            calendar.clear();
            calendar.set(mStartYear + mYearColumn.mSelected, mMonthColumn.mSelected, 1);
            // getActualMaximum gives the real month length, e.g. 29 for month row 1 in a leap
            // year; a day on row 30 is then clamped to row 28 inside setCount.
            mDayColumn.setCount(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) {
                    // Rows become values: start year + row, month row + 1, day row + 1.
                    mListener.onSelected(getDialog(), mStartYear + mYearColumn.mSelected,
                            mMonthColumn.mSelected + 1, mDayColumn.mSelected + 1);
                }
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        /**
         * One column of numbers from first to first + count - 1, five rows high.
         */
        private final class PickerColumn extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            private final RecyclerView mRecyclerView;
            private final LinearLayoutManager mLayoutManager;
            private final String mUnit;
            private final int mFirst;
            private final int mRowHeight;
            private int mCount;
            private int mSelected;

            PickerColumn(RecyclerView recyclerView, String unit, int first, int count) {
                mRecyclerView = recyclerView;
                mUnit = unit;
                mFirst = first;
                mCount = count;
                // Row height is 40 dp, e.g. 80 px at density 2, which makes the column 400 px tall
                // with 160 px of padding at top and bottom.
                mRowHeight = (int) (40 * recyclerView.getResources().getDisplayMetrics().density);

                ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                if (params != null) {
                    params.height = mRowHeight * 5;
                    recyclerView.setLayoutParams(params);
                }
                // Two rows of padding above and below let the first and last rows reach the middle.
                recyclerView.setPadding(0, mRowHeight * 2, 0, mRowHeight * 2);
                recyclerView.setClipToPadding(false);
                mLayoutManager = new LinearLayoutManager(recyclerView.getContext());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setAdapter(this);
                // The snap helper stops a fling with a row centred, which is what the idle
                // listener below reads.
                new LinearSnapHelper().attachToRecyclerView(recyclerView);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                            return;
                        }
                        // Once scrolling stops, the row under the centre point becomes the
                        // selection without another scroll; if no row is there, the selection
                        // stays.
                        int middle = view.getHeight() / 2;
                        View child = view.findChildViewUnder(view.getWidth() / 2f, middle);
                        if (child != null) {
                            setSelected(view.getChildAdapterPosition(child), false);
                        }
                    }
                });
            }

            void select(int position) {
                setSelected(position, true);
            }

            void setCount(int count) {
                mCount = count;
                notifyDataSetChanged();
                setSelected(mSelected, true);
            }

            private void setSelected(int position, boolean scroll) {
                // Clamps into 0 to mCount - 1; with a count of 0 the result is still 0.
                position = Math.max(0, Math.min(mCount - 1, position));
                boolean changed = position != mSelected;
                mSelected = position;
                // Rebinding all rows restyles both the old and the new selected row.
                notifyDataSetChanged();
                if (scroll) {
                    // Offset 0 puts the row at the start of the content area, just below two rows
                    // of padding, which is the middle of the five visible rows.
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
                // Year and month changes refresh the day count; a day change never alters the
                // month length, so the day column skips it.
                if (changed && this != mDayColumn) {
                    updateDays();
                }
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mRowHeight));
                textView.setGravity(Gravity.CENTER);
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(textView) {
                };
                // A tapped row is selected and scrolled to the middle through the same path as
                // select.
                textView.setOnClickListener(v -> setSelected(holder.getBindingAdapterPosition(), true));
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView textView = (TextView) holder.itemView;
                textView.setText((mFirst + position) + " " + mUnit);
                // The selected row is drawn larger, bold and in the accent colour, and the rest in
                // grey.
                boolean selected = position == mSelected;
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 17 : 14);
                textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                textView.setTextColor(selected ? ContextCompat.getColor(textView.getContext(), R.color.colorAccent) : 0xFF969BA3);
            }

            @Override
            public int getItemCount() {
                return mCount;
            }
        }
    }
}
