/*
 * Keeps the chosen positions of a list in a sorted set, draws each row's check box from that set,
 * and on confirm copies the chosen positions and their items into a map for the listener. The
 * Builder owns the data list, the set and the adapter. setList, setSelect and row taps all change
 * them and then call notifyDataSetChanged, so every row rebinds. setList should come before
 * setSelect, because positions are checked against the list's current size.
 */
package com.valviria.learningPlatform.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

/**
 * Choice dialog over a list. Multiple choice by default; setSingleSelect makes a tap replace the
 * previous choice. Confirm hands the chosen positions and items to the listener, keyed by
 * position, and needs at least one choice.
 */
public final class SelectDialog {

    public interface OnListener<T> {

        void onSelected(BaseDialog dialog, HashMap<Integer, T> data);

        void onCancel(BaseDialog dialog);
    }

    public static final class Builder extends CommonDialog.Builder<Builder> {

        /**
         * Items of any type; rows show them through String.valueOf.
         */
        private final List<Object> mData = new ArrayList<>();
        /**
         * Sorted, so confirm walks the chosen positions from lowest to highest; being a set, it
         * also drops duplicate positions.
         */
        private final TreeSet<Integer> mSelected = new TreeSet<>();
        private final SelectAdapter mAdapter = new SelectAdapter();
        /**
         * Set this before setSelect: setSelect only clears older choices while this is true.
         */
        private boolean mSingle;

        @Nullable
        @SuppressWarnings("rawtypes")
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            // The custom view must be set before findViewById, which looks up rv_select_list
            // inside it.
            setCustomView(R.layout.select_dialog);
            RecyclerView recyclerView = findViewById(R.id.rv_select_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(mAdapter);
        }

        public Builder setList(String... data) {
            return setList(Arrays.asList(data));
        }

        @SuppressWarnings("rawtypes")
        public Builder setList(List data) {
            mData.clear();
            mData.addAll(data);
            // Old positions would point at the new list's items, so the selection is dropped along
            // with the old data.
            mSelected.clear();
            mAdapter.notifyDataSetChanged();
            return this;
        }

        public Builder setSingleSelect() {
            mSingle = true;
            return this;
        }

        /**
         * Positions outside the list are ignored, so -1 means nothing chosen yet.
         */
        public Builder setSelect(int... positions) {
            for (int position : positions) {
                if (position < 0 || position >= mData.size()) {
                    continue;
                }
                // In single mode each valid position replaces the one before it, so setSelect(1,
                // 3) on a four-item list leaves only 3.
                if (mSingle) {
                    mSelected.clear();
                }
                mSelected.add(position);
            }
            mAdapter.notifyDataSetChanged();
            return this;
        }

        @SuppressWarnings("rawtypes")
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        private void onItemClick(int position) {
            // getBindingAdapterPosition gives -1 while a row has no position, and this bound
            // rejects that too.
            if (position < 0 || position >= mData.size()) {
                return;
            }
            if (mSelected.contains(position)) {
                // In single mode, tapping the chosen row keeps it chosen, so taps never empty the
                // selection; in multiple mode the tap toggles the row off.
                if (!mSingle) {
                    mSelected.remove(position);
                }
            } else {
                if (mSingle) {
                    mSelected.clear();
                }
                mSelected.add(position);
            }
            mAdapter.notifyDataSetChanged();
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_ui_confirm) {
                // The dialog stays open after the toast, so the user can still choose.
                if (mSelected.isEmpty()) {
                    Toaster.show("请至少选择1项");
                    return;
                }
                HashMap<Integer, Object> data = new HashMap<>();
                // Positions become the keys: choosing rows 0 and 2 of ["a","b","c"] gives {0=a,
                // 2=c}.
                for (int position : mSelected) {
                    data.put(position, mData.get(position));
                }
                autoDismiss();
                if (mListener != null) {
                    // Unchecked: the listener's type argument must match the items given to
                    // setList, and nothing here checks it.
                    mListener.onSelected(getDialog(), data);
                }
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        private final class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_item, parent, false);
                // ViewHolder is abstract, so an empty anonymous subclass serves as the holder.
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(itemView) {
                };
                // The position is read at tap time, not at creation, so a holder reused for
                // another row reports that row.
                itemView.setOnClickListener(v -> onItemClick(holder.getBindingAdapterPosition()));
                // The box only shows the state; the row takes the tap.
                CheckBox checkBox = itemView.findViewById(R.id.tv_select_checkbox);
                checkBox.setClickable(false);
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView textView = holder.itemView.findViewById(R.id.tv_select_text);
                // String.valueOf turns a null item into the text "null" instead of throwing.
                textView.setText(String.valueOf(mData.get(position)));
                CheckBox checkBox = holder.itemView.findViewById(R.id.tv_select_checkbox);
                // The checked state comes only from mSelected, which is why every change above
                // rebinds all rows.
                checkBox.setChecked(mSelected.contains(position));
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        }
    }
}
