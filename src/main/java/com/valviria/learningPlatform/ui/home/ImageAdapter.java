/*
 * Shows each BannerData cover as a rounded, center-cropped ImageView in a banner, and opens the
 * item's link through GotoManager when tapped. Padding and corner radius are adapter-wide settings
 * that callers may change with the two setters.
 */
package com.valviria.learningPlatform.ui.home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.bean.BannerData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.GotoManager;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerData, ImageAdapter.ImageViewHolder> {

    /**
     * This value is in dp and is converted to pixels each time a holder is created, so a new value
     * only affects holders created after the change.
     */
    private int horizontalPadding = 16;
    /**
     * The radius is passed straight to ImageLoader.loadRounded on every bind, so a change applies
     * from the next bind on.
     */
    private int cornerRadius = 12;
    private Context context;

    public ImageAdapter(List<BannerData> mDatas, Context context) {
        super(mDatas);
        this.context = context;
        setOnBannerListener(new OnBannerListener<BannerData>() {
            @Override
            public void OnBannerClick(BannerData data, int position) {
                // The link type, link and gh_id go to GotoManager together, using the context
                // given to the constructor.
                GotoManager.goToLink(context, data.getLink_type(), data.getLink(), data.getGh_id());
            }
        });
    }

    @Override
    public void onBindView(ImageViewHolder holder, BannerData data, int position, int size) {
        //图片加载自己实现
        ImageLoader.loadRounded(context, data.getCover(), holder.image, cornerRadius);
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //创建新的view,自己填充
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Only the sides are padded; e.g. 16dp at density 3 gives 48px left and right, with 0 at
        // the top and bottom.
        imageView.setPadding(CommonUtil.dip2px(context, horizontalPadding), 0, CommonUtil.dip2px(context, horizontalPadding), 0);
        return new ImageViewHolder(imageView);

    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ImageViewHolder(@NonNull ImageView view) {
            super(view);
            this.image = view;
        }
    }
}
