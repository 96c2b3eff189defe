/*
 * Shows a banner carousel where each page is a list of up to three BannerData entries, drawn as
 * three rounded images that each open their entry's link when tapped. onCreateHolder inflates the
 * page layout and caches its three ImageViews in the holder, and onBindView fills them for
 * whichever page the banner library hands it. All three images are hidden at the start of every
 * non-null bind, so a recycled holder shows only the entries of its current page.
 */
package com.valviria.learningPlatform.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.BannerData;
import com.valviria.learningPlatform.utils.GotoManager;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Each banner item is a whole List<BannerData>, so the outer list given to the constructor holds
 * one inner list per page.
 */
public class BannerCate2Adapter extends BannerAdapter<List<BannerData>, BannerCate2Adapter.CateBannerHolder> {
    private Context context;
    /**
     * Corner radius passed to ImageLoader.loadRounded for every image on every page; it is
     * package-private, so code in this package can change it before binding.
     */
    int radius = 10;

    public BannerCate2Adapter(List<List<BannerData>> mData, Context context) {
        super(mData);
        this.context = context;
    }

    @Override
    public void onBindView(CateBannerHolder bannerHolder, List<BannerData> banners, int position, int size) {
        // A null page returns before the reset below, so the holder keeps whatever images and
        // listeners its previous binding left.
        if (banners == null) return;
        try {
            // Hiding all three first means a slot whose entry is null stays hidden; if the page
            // has fewer than three entries, get throws IndexOutOfBoundsException, the catch ends
            // the bind, and the slots not yet reached stay invisible, e.g. a two-entry page shows
            // image1 and image2 and hides image3.
            bannerHolder.image1.setVisibility(View.INVISIBLE);
            bannerHolder.image2.setVisibility(View.INVISIBLE);
            bannerHolder.image3.setVisibility(View.INVISIBLE);
            //第一张图片
            if (banners.get(0) != null) {
                bannerHolder.image1.setVisibility(View.VISIBLE);
                ImageLoader.loadRounded(context, banners.get(0).getCover(), bannerHolder.image1, radius);
                bannerHolder.image1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener reads entry 0 from the captured page list when clicked and
                        // passes its link type, link, gh_id and cover to GotoManager.goToLink.
                        GotoManager.goToLink(context, banners.get(0).getLink_type(), banners.get(0).getLink(), banners.get(0).getGh_id(), banners.get(0).getCover());
                    }
                });
            }

            //第二张图片
            if (banners.get(1) != null) {
                bannerHolder.image2.setVisibility(View.VISIBLE);
                ImageLoader.loadRounded(context, banners.get(1).getCover(), bannerHolder.image2, radius);
                bannerHolder.image2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GotoManager.goToLink(context, banners.get(1).getLink_type(), banners.get(1).getLink(), banners.get(1).getGh_id(), banners.get(1).getCover());
                    }
                });
            }
            //第三张图
            if (banners.get(2) != null) {
                bannerHolder.image3.setVisibility(View.VISIBLE);
                ImageLoader.loadRounded(context, banners.get(2).getCover(), bannerHolder.image3, radius);
                bannerHolder.image3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GotoManager.goToLink(context, banners.get(2).getLink_type(), banners.get(2).getLink(), banners.get(2).getGh_id(), banners.get(2).getCover());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public CateBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false, leaving attachment to the banner's
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_cate3, parent, false);
        return new CateBannerHolder(view);
    }

    class CateBannerHolder extends RecyclerView.ViewHolder {
        ImageView image1;
        ImageView image2;

        ImageView image3;

        public CateBannerHolder(@NonNull View itemView) {
            super(itemView);
            image1 = itemView.findViewById(R.id.imv1);
            image2 = itemView.findViewById(R.id.imv2);
            image3 = itemView.findViewById(R.id.imv3);
        }
    }
}
