/*
 * Shows a carousel of single BannerData items, each a rounded cover image with an optional title,
 * and sends a tapped item to its link through GotoManager. The constructor registers the click
 * listener with the banner library and converts the title paddings from dp to pixels once, and
 * onBindView reuses those values on every bind. The corner radius can be changed with setRadius,
 * which affects only binds that happen afterwards.
 */
package com.valviria.learningPlatform.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.BannerData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.GotoManager;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerSp8Adapter extends BannerAdapter<BannerData, BannerSp8Adapter.HomeBannerHolder> {
    private Context context;
    private int horizontalPadding;
    private int verticalPadding;
    /**
     * Default corner radius for cover images, read on each bind.
     */
    private int radius = 8;
    public BannerSp8Adapter(List<BannerData> mData, Context context) {
        super(mData);
        this.context = context;
        setOnBannerListener(new OnBannerListener<BannerData>() {
            @Override
            public void OnBannerClick(BannerData data, int position) {
                // Uses the four-argument goToLink, passing link type, link and gh_id but no cover
                // image.
                GotoManager.goToLink(context, data.getLink_type(), data.getLink(), data.getGh_id());
            }
        });

        // Converted once here because the context is fixed for the adapter's life, so binds only
        // reuse the pixel values.
        horizontalPadding = CommonUtil.dip2px(context, 10);
        verticalPadding = CommonUtil.dip2px(context, 20);

    }

    @Override
    public void onBindView(HomeBannerHolder holder, BannerData data, int position, int size) {
        try {
            ImageLoader.loadRounded(context, data.getCover(), holder.image, radius);
            // The title is shown only when CommonUtil.isNull reports it non-empty; otherwise it is
            // GONE and takes no space in the layout.
            if (!CommonUtil.isNull(data.getTitle())) {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(data.getTitle());
            } else {
                holder.title.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kept in its own try so that a failure while loading the image or title still lets the
        // padding be applied.
        try {
            // With more than one item the bottom padding is 20 dp instead of 10 dp; with zero or
            // one item, or a null list, three sides use 10 dp and the top stays 0.
            if (mDatas != null && mDatas.size() > 1) {
                holder.title.setPadding(horizontalPadding, 0, horizontalPadding, verticalPadding);
            } else {
                holder.title.setPadding(horizontalPadding, 0, horizontalPadding, horizontalPadding);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public HomeBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeBannerHolder(BannerUtils.getView(parent, R.layout.item_banner_home));
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    class HomeBannerHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;

        public HomeBannerHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.imv);
            title = view.findViewById(R.id.tv_title);
        }
    }
}
