/*
 * RecyclerView adapter for the vertical ViewPager2: it inflates the page layout for each holder
 * and binds each holder to its VideoModel and position. It holds the caller's list by reference,
 * so additions show only after a notify call.
 */
package com.valviria.learningPlatform.ui.quan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.sp8.VideoModel;

import java.util.List;

/**
 * RecyclerView基础Adapter
 *
 */
public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "RecyclerBaseAdapter";
    private List<VideoModel> items;
    private Context context;

    public ViewPagerAdapter(Context context, List<VideoModel> items) {
        this.items = items;
        this.context = context;

    }

    /**
     * A null list would make getItemCount throw.
     */
    public void setItems(List<VideoModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only creates RecyclerItemNormalHolder.
        RecyclerItemNormalHolder recyclerItemNormalHolder = (RecyclerItemNormalHolder) viewHolder;
        recyclerItemNormalHolder.setAdapter(this);
        recyclerItemNormalHolder.bind(position, items.get(position));

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_viewpager2_item, parent, false);
        return new RecyclerItemNormalHolder(context, view);
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, so any holder can be recycled for any position.
        return 1;
    }

}
