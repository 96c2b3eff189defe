/*
 * Binds live items, each a SuperData, into a banner carousel. onCreateHolder inflates
 * item_banner_home_live, and LiveBannerViewHolder looks up its cover, title and status views.
 * onBindView then fills those views for each item. The title padding depends on how many items the
 * adapter holds, and tapping any item passes it to SuperItemUtil.startCourseDetail.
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
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.ui.adapter.SuperItemUtil;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.umeng.socialize.utils.ContextUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HomeLiveBannerAdapter extends BannerAdapter<SuperData, HomeLiveBannerAdapter.LiveBannerViewHolder> {

    private Context context;

    public HomeLiveBannerAdapter(List<SuperData> mDatas, Context context) {
        super(mDatas);
        this.context = context;
        // The listener is registered once, so every banner built with this adapter sends the
        // tapped item to the course detail call.
        setOnBannerListener(new OnBannerListener<SuperData>() {
            @Override
            public void OnBannerClick(SuperData data, int position) {
                SuperItemUtil.startCourseDetail(ContextUtil.getContext(), data);
            }
        });
        // The paddings are converted from dp to pixels once, using the constructor's context; e.g.
        // 10dp at a density of 3 gives 30px and 20dp gives 60px.
        horizontalPadding = CommonUtil.dip2px(context, 10);
        bottomPadding = CommonUtil.dip2px(context, 20);
    }

    private int horizontalPadding;
    private int bottomPadding;

    @Override
    public void onBindView(LiveBannerViewHolder holder, SuperData data, int position, int size) {
        try {
            holder.title.setText(data.getTitle());
            // Only the first cover is shown, with corner radius 8; a null or empty cover list
            // means no image is loaded.
            if (null != data.getCover() && data.getCover().size() > 0) {
                ImageLoader.loadRounded(ContextUtil.getContext(), data.getCover().get(0).getCover(), holder.cover, 8);
            }
            // The icon is hidden first so a reused holder never keeps the previous item's status
            // icon when the status is unknown or a getter throws.
            holder.liveStatus.setVisibility(View.GONE);
            // Statuses 0 to 3 each show their own icon; any other value leaves the icon hidden.
            if (data.getLive_status() == 0) {
                holder.liveStatus.setVisibility(View.VISIBLE);
                holder.liveStatus.setImageResource(R.mipmap.icon_live_status_0);
            } else if (data.getLive_status() == 1) {
                holder.liveStatus.setVisibility(View.VISIBLE);
                holder.liveStatus.setImageResource(R.mipmap.icon_live_status_1);
            } else if (data.getLive_status() == 2) {
                holder.liveStatus.setVisibility(View.VISIBLE);
                holder.liveStatus.setImageResource(R.mipmap.icon_live_status_2);
            } else if (data.getLive_status() == 3) {
                holder.liveStatus.setVisibility(View.VISIBLE);
                holder.liveStatus.setImageResource(R.mipmap.icon_live_status_3);
            } else {
                holder.liveStatus.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This step has its own try block, so it still applies after a failure in the binding
        // above.
        try {
            // With more than one item the bottom padding is 20dp, otherwise it matches the 10dp
            // sides; e.g. two items give (10, 0, 10, 20) in dp and one item gives (10, 0, 10, 10),
            // with the top always 0.
            if (null != mDatas && mDatas.size() > 1) {
                holder.title.setPadding(horizontalPadding, 0, horizontalPadding, bottomPadding);
            } else {
                holder.title.setPadding(horizontalPadding, 0, horizontalPadding, horizontalPadding);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public LiveBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new LiveBannerViewHolder(BannerUtils.getView(parent, R.layout.item_banner_home_live));
    }

    class LiveBannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView title;
        public ImageView liveStatus;

        public LiveBannerViewHolder(@NonNull View view) {
            super(view);
            cover = view.findViewById(R.id.imv);
            title = view.findViewById(R.id.tv_title);
            liveStatus = view.findViewById(R.id.imv_live_status);
        }
    }
}
