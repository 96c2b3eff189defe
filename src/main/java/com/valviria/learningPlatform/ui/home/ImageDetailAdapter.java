/*
 * Shows each VideoData cover as a full-size, center-cropped image in a banner, with each holder
 * wrapping a single ImageView created in code. A click listener is registered, but its body is
 * empty, so taps have no effect here.
 */
package com.valviria.learningPlatform.ui.home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.bean.VideoData;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class ImageDetailAdapter extends BannerAdapter<VideoData, ImageDetailAdapter.ImageDetailViewHolder> {

    private Context context;

    public ImageDetailAdapter(List<VideoData> mDatas, Context context) {
        super(mDatas);
        this.context = context;
        setOnBannerListener(new OnBannerListener<VideoData>() {
            @Override
            public void OnBannerClick(VideoData data, int position) {
            }
        });
    }

    @Override
    public void onBindView(ImageDetailViewHolder holder, VideoData data, int position, int size) {
        // Any exception while loading a cover is printed, and the holder is left as it was.
        try {
            ImageLoader.load(context, data.getCover(), holder.image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ImageDetailViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //创建新的view,自己填充
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageDetailViewHolder(imageView);

    }

    /**
     * The holder keeps a direct reference to that root view so onBindView can load into it.
     */
    class ImageDetailViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ImageDetailViewHolder(@NonNull ImageView view) {
            super(view);
            this.image = view;
        }
    }
}
