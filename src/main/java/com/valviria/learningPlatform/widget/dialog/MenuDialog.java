/*
 * Builds the menu on BaseDialog.Builder from menu_dialog, at full width and pinned to the bottom
 * with the input-method slide animation. Items live in an inner adapter whose rows call back into
 * the builder. Both the row path and the cancel row dismiss first and only then notify the
 * raw-typed listener.
 */
package com.valviria.learningPlatform.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom menu: an optional title, one row per item and a cancel row. Picking a row or cancel
 * closes the menu and then tells the listener.
 */
public final class MenuDialog {

    public interface OnListener<T> {

        void onSelected(BaseDialog dialog, int position, T data);

        void onCancel(BaseDialog dialog);
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final MenuAdapter mAdapter = new MenuAdapter();

        @Nullable
        @SuppressWarnings("rawtypes")
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.menu_dialog);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(android.R.style.Animation_InputMethod);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            mTitleView = findViewById(R.id.tv_menu_title);
            // Hidden until setTitle gets non-empty text.
            mTitleView.setVisibility(View.GONE);
            RecyclerView recyclerView = findViewById(R.id.rv_menu_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(mAdapter);

            TextView cancelView = findViewById(R.id.tv_menu_cancel);
            cancelView.setText(R.string.common_cancel);
            cancelView.setOnClickListener(view -> {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            });
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            mTitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }

        @SuppressWarnings("rawtypes")
        public Builder setList(List data) {
            // Copies the elements, so later changes to the caller's list show only after another
            // setList; the list may hold any objects.
            mAdapter.mData.clear();
            mAdapter.mData.addAll(data);
            mAdapter.notifyDataSetChanged();
            return this;
        }

        @SuppressWarnings("rawtypes")
        public Builder setListener(OnListener listener) {
            // Raw type: the listener's T is not checked against the list's elements.
            mListener = listener;
            return this;
        }

        @SuppressWarnings("unchecked")
        private void onItemClick(int position) {
            // Drops clicks whose position is out of range, including -1 from a row not bound to
            // the adapter at that moment.
            if (position < 0 || position >= mAdapter.mData.size()) {
                return;
            }
            dismiss();
            if (mListener != null) {
                // The element goes out as the listener's T through an unchecked cast, so an
                // element of another type fails with a ClassCastException where the listener uses
                // it.
                mListener.onSelected(getDialog(), position, mAdapter.mData.get(position));
            }
        }

        private final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            /**
             * Filled only through setList; its size is the row count.
             */
            private final List<Object> mData = new ArrayList<>();

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated against the parent without attaching, so the row keeps menu_item's own
                // layout sizes.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false);
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(itemView) {
                };
                // The position is read at click time, not at creation, because the holder is
                // reused for other rows.
                itemView.setOnClickListener(v -> onItemClick(holder.getBindingAdapterPosition()));
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView textView = holder.itemView.findViewById(R.id.tv_menu_text);
                // String.valueOf shows any element by its toString, and a null element as the text
                // null.
                textView.setText(String.valueOf(mData.get(position)));
                // The divider separates rows, so the last row has none.
                View line = holder.itemView.findViewById(R.id.v_menu_line);
                line.setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        }
    }
}
