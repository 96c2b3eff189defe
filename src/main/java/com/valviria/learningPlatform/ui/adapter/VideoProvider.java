/*
 * Binds type 1 video and live rows for several screens. The viewType given at construction picks
 * one of five layouts, all with square corners. convert fills the title, the live status text, the
 * match status and live icon, a cover with play icon and duration, and the meta block through
 * ProviderHelper. For viewTypeExtra rows, the time label is hidden and the view count is restyled
 * as a heat figure with an icon. Taps are forwarded to ProviderHelper with the viewType.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;

public class VideoProvider extends BaseItemProvider<SuperData> {

    private int viewType;

    public VideoProvider(int viewType) {
        this.viewType = viewType;
    }

    private int cornerRadius;

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        // Every branch leaves cornerRadius at 0, so covers load with square corners whatever the
        // viewType. Job and extra rows share a layout, and any unlisted viewType falls back to the
        // home layout.
        cornerRadius = 0;
        if (viewType == SuperAdapter.viewTypeMusic) {
            return R.layout.item_sp2_push;
        } else if (viewType == SuperAdapter.viewTypeCourse) {
            cornerRadius = 0;
            return R.layout.item_sp8_live_home;
        } else if (viewType == SuperAdapter.viewTypeJob) {
            cornerRadius = 0;
            return R.layout.item_sp8_live_live;
        } else if (viewType == SuperAdapter.viewTypeDating) {
            cornerRadius = 0;
            return R.layout.item_banner_main_live0;
        } else if (viewType == SuperAdapter.viewTypeExtra) {
            cornerRadius = 0;
            return R.layout.item_sp8_live_live;
        } else {
            return R.layout.item_sp8_home;
        }
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, SuperData data) {
        try {
            ProviderHelper.bindMessageIcon(helper, data, viewType);
            ProviderHelper.setItemBackground(helper, data, viewType);

            ProviderHelper.bindTitleAndDes(helper, data, viewType, data.getTitle(), "");
            ProviderHelper.bindLiveStatusText(getContext(), helper, data, viewType);
            ProviderHelper.bindMatchLiveStatus(getContext(), helper, data, viewType);
            ProviderHelper.bindLiveStatusIcon(getContext(), helper, data, viewType);
            if (data.getCover() != null && data.getCover().size() > 0) {
                ImageLoader.loadRounded(context, data.getCover().get(0).getCover(), ((ImageView) helper.getView(R.id.imv)), cornerRadius);
                helper.setGone(R.id.imv_group, false);
                helper.setGone(R.id.imv_play, false);

                Log.d("xxxxxxxxxxxxxxx", data.getTitle() + "convert: " + data.getDuration());
                // Hidden when CommonUtil.isNull reports the duration empty; the text is set either
                // way.
                helper.setGone(R.id.tv_duration, CommonUtil.isNull(data.getDuration()));
                helper.setText(R.id.tv_duration, data.getDuration());
            } else {
                helper.setGone(R.id.imv_group, true);
            }

            ProviderHelper.adjustLeftMinHeight(helper, data, viewType);

            ProviderHelper.bindMetaInfo(helper, data, viewType);

            // A separate try keeps a failure in this styling contained. Everything above has
            // already been bound by the time it runs.
            try {
                if (viewType == SuperAdapter.viewTypeExtra) {
                    helper.getView(R.id.tv_time).setVisibility(View.GONE);
                    TextView textView = helper.getView(R.id.tv_view);

                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccentSp8));
                    // A view count of 120 reads "热度120", drawn in the accent colour.
                    textView.setText("热度" + data.getView());

                    // setCompoundDrawablesRelative draws a drawable at the bounds it already has,
                    // so the bounds are set first. Here the icon is 15dp square with 1dp padding
                    // before the text.
                    Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.icon_hot));
                    drawable.setBounds(0, 0, CommonUtil.dip2px(context, 15.0F), CommonUtil.dip2px(context, 15.0F));
                    textView.setCompoundDrawablesRelative(drawable, null, null, null);
                    textView.setCompoundDrawablePadding(CommonUtil.dip2px(context, 1.0F));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, SuperData data, int position) {
        super.onClick(helper, view, data, position);
        ProviderHelper.goToDetailClosingActivity(context, data, viewType);
    }
}
