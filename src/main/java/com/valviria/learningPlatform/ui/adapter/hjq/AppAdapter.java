/*
 * A base RecyclerView adapter that holds a list and a click listener. Subclasses supply ViewHolder
 * subclasses that inflate a layout and bind themselves in onBindView. The adapter remembers the
 * RecyclerView it is attached to, which ViewHolder uses as the inflation parent and passes to the
 * click listener. It also adds a vertical LinearLayoutManager when none is set.
 */
package com.valviria.learningPlatform.ui.adapter.hjq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 *    desc   : 列表适配器基类：持有数据，ViewHolder 由布局 id 创建，绑定交给 ViewHolder.onBindView
 */
public abstract class AppAdapter<T> extends RecyclerView.Adapter<AppAdapter<?>.ViewHolder> {

    private final Context mContext;
    private RecyclerView mRecyclerView;
    private List<T> mDataSet;
    private OnItemClickListener mItemClickListener;

    public AppAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void setData(List<T> data) {
        // The caller's list is kept without copying and everything is redrawn; later changes to
        // that list appear only after another notify.
        mDataSet = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataSet;
    }

    public T getItem(int position) {
        // There is no bounds check, so a bad position or null data throws.
        return mDataSet.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataSet == null ? 0 : mDataSet.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AppAdapter<?>.ViewHolder holder, int position) {
        // Binding is left to the holder, which reads its own item by position.
        holder.onBindView(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * RecyclerView 没有设置布局管理器时使用，默认纵向列表
     */
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        if (recyclerView.getLayoutManager() == null) {
            // A RecyclerView without a layout manager shows nothing, so one is supplied on attach.
            recyclerView.setLayoutManager(generateDefaultLayoutManager(mContext));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolder(@LayoutRes int id) {
            // mRecyclerView as the parent gives the item correct layout params; attachToRoot is
            // false because RecyclerView adds the view itself.
            this(LayoutInflater.from(getContext()).inflate(id, mRecyclerView, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // Every item view is made clickable and routes taps to onClick below.
            itemView.setOnClickListener(this);
        }

        public abstract void onBindView(int position);

        public View getItemView() {
            return itemView;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }

        @Override
        public void onClick(View view) {
            // The position is checked against the item count, which ignores taps while it is
            // NO_POSITION (-1), such as during a removal.
            int position = getLayoutPosition();
            if (mItemClickListener != null && position >= 0 && position < getItemCount()) {
                mItemClickListener.onItemClick(mRecyclerView, view, position);
            }
        }
    }

    public interface OnItemClickListener {

        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }
}
