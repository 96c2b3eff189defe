/*
 * Supplies pages of QuanVideoData to a RecyclerView, using one view type and binding through
 * RecyclerItemNormalHolder. setVideos replaces the whole list and redraws everything, while
 * addVideos appends and notifies only the inserted range. Because the list starts out null,
 * setVideos must run before the first addVideos.
 */
package com.valviria.learningPlatform.ui.quan.video;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.sp8.video.QuanVideoData;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "RecyclerBaseAdapter";
    private Context context;
    //数据元
    private List<QuanVideoData> videos = null;

    public ViewPagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * 追加数据
     *
     * @param videos 数据
     */
    public void addVideos(List<QuanVideoData> videos,int page) {
        // A null batch is ignored; an empty batch notifies a zero-length range. The page argument
        // does not affect the result.
        if (videos == null) {
            return;
        }
        // Recording the old size first gives the insert position: with 5 items and 3 new ones,
        // positions 5 to 7 are notified.
        int start = this.videos.size();
        this.videos.addAll(videos);
        notifyItemRangeInserted(start, videos.size());
    }

    public List<QuanVideoData> getVideos() {
        return videos;
    }

    /**
     * 更新数据 notifyDataSetChanged 方法重新绘制全部的数据
     */
    public void setVideos(List<QuanVideoData> videos) {
        // A null argument becomes an empty list, so later calls to addVideos and getItemCount have
        // a list to work with. A non-null list is kept as given.
        this.videos = videos == null ? new ArrayList<>() : videos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos != null ? videos.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.d("RecyclerView2List", "onBindViewHolder: "+position);
        RecyclerItemNormalHolder recyclerItemNormalHolder = (RecyclerItemNormalHolder) holder;
        //给ViewHolder设置数据绑定当前的adapter
        recyclerItemNormalHolder.setAdapter(this);
        recyclerItemNormalHolder.bind(position, videos.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_viewpager2_item, parent, false);

        return new RecyclerItemNormalHolder(context, itemView);

    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so onCreateViewHolder always inflates the single
        // pager item layout.
        return 1;
    }
}
