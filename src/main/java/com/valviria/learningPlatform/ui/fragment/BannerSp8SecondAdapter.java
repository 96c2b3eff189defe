/*
 * Adapts banner entries for a youth Banner carousel: each page loads its cover as a rounded image,
 * shows the title only when it is not null, and on tap opens the entry's link through GotoManager.
 * Title paddings are converted from dp once in the constructor, and the bottom padding chosen at
 * bind time depends on how many entries the banner holds.
 */
package com.valviria.learningPlatform.ui.fragment;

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

public class BannerSp8SecondAdapter extends BannerAdapter<BannerData, BannerSp8SecondAdapter.BannerViewHolder> {

    private Context context;
    /**
     * Corner radius passed to the rounded image loader; 8 unless setCornerRadius changes it, which
     * only affects pages bound afterwards.
     */
    private int cornerRadius = 8;
    private int edgePadding;
    private int bottomPadding;

    public BannerSp8SecondAdapter(List<BannerData> mDatas, Context context) {
        super(mDatas);
        this.context = context;
        // Registered here so each instance handles taps without the host adding a listener; the
        // entry's link type, link and gh_id are passed through unchanged.
        setOnBannerListener(new OnBannerListener<BannerData>() {
            @Override
            public void OnBannerClick(BannerData data, int position) {
                GotoManager.goToLink(context, data.getLink_type(), data.getLink(),data.getGh_id());
            }
        });
        edgePadding = CommonUtil.dip2px(context, 10);
        bottomPadding = CommonUtil.dip2px(context, 20);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.item_banner_second));
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerData data, int position, int size) {
        // A failure while loading the image or setting the title is caught here, so the padding
        // step below still runs.
        try {
            ImageLoader.loadRounded(context, data.getCover(), holder.imageView, cornerRadius);
            if (!CommonUtil.isNull(data.getTitle())) {
                holder.textView.setVisibility(View.VISIBLE);
                holder.textView.setText(data.getTitle());
            } else {
                holder.textView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With two or more entries the title's bottom padding is 20dp; with one entry, none, or a
        // null list it is 10dp. Left and right padding stay 10dp in both cases.
        try {
            if (mDatas != null && mDatas.size() > 1) {
                holder.textView.setPadding(edgePadding, 0, edgePadding, bottomPadding);
            } else {
                holder.textView.setPadding(edgePadding, 0, edgePadding, edgePadding);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /**
     * Holds the image and title views, looked up once when each page view is inflated.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.imv);
            textView = view.findViewById(R.id.tv_title);
        }
    }
}
