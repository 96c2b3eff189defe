/*
 * Feeds BannerData items to a youth.banner carousel, showing each item's title and opening its
 * link when the item is tapped.
 */
package com.valviria.learningPlatform.ui.home;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.BannerData;
import com.valviria.learningPlatform.utils.GotoManager;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ZixunAdapter extends BannerAdapter<BannerData, ZixunAdapter.BannerViewHolder> {
    private Context context;

    public ZixunAdapter(List<BannerData> data,Context context) {
        super(data);
        this.context=context;
        // The listener is set once in the constructor. It passes each tapped item's link type,
        // link and gh_id to GotoManager.goToLink, using the constructor's context.
        setOnBannerListener(new OnBannerListener<BannerData>() {
            @Override
            public void OnBannerClick(BannerData data, int position) {
                GotoManager.goToLink(context,data.getLink_type(),data.getLink(),data.getGh_id());
            }
        });
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerData data, int position, int size) {
        try {
            holder.title.setText(data.getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each page is inflated from item_banner_home_zixun, and the holder expects that layout to
        // contain R.id.imv and R.id.tv.
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.item_banner_home_zixun));
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.imv);
            title = view.findViewById(R.id.tv);
            TextPaint tp = title.getPaint();
            // Drawing the glyphs with fill plus a 2px stroke thickens the title text, giving a
            // bold look without a bold typeface.
            tp.setStyle(Paint.Style.FILL_AND_STROKE);
            tp.setStrokeWidth(2f);
        }
    }

}
