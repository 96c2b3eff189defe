/*
 * Binds one SuperData item into a list row whose shape depends on the ui_type given at
 * construction. getLayoutId picks the row layout and also sets img_round, the corner radius for
 * the cover image. convert reads img_round, so it relies on getLayoutId having run first. convert
 * then fills the row through a fixed sequence of AdapterUtils helpers, a single cover image and a
 * duration label. Any exception during binding is printed, and the remaining steps are skipped. A
 * tap on the row passes the item and ui_type to AdapterUtils.goToDetail.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.CoverData;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.orhanobut.logger.Logger;

public class Sp2CourseProvider extends BaseItemProvider<SuperData> {
    /**
     * Set once in the constructor; it picks the layout and is forwarded to every AdapterUtils
     * helper so each can vary the row by screen.
     */
    private int ui_type;
    /**
     * Radius passed to ImageLoader.loadRounded. It is 0 (the Java default) until getLayoutId runs.
     */
    private int img_round;

    public Sp2CourseProvider(int ui_type) {
        this.ui_type = ui_type;
    }

    @Override
    public int getLayoutId() {
        Logger.d("Sp2CourseProvider==" + ui_type);
        // Reset to 8 on every call so that only the UI_HOME branch ends with 0. For example,
        // UI_PUSH gives item_sp2_push with radius 8, and UI_HOME gives item_sp5_home with radius
        // 0.
        img_round = 8;
        if (ui_type == SuperAdapter.UI_PUSH) {
            return R.layout.item_sp2_push;
        } else if (ui_type == SuperAdapter.UI_HOME) {
            img_round = 0;
            return R.layout.item_sp5_home;
        } else if (ui_type == SuperAdapter.UI_MAIN_LIVE) {
            return R.layout.item_sp5_live;
        } else {
            return R.layout.item_sp2;
        }
    }

    @Override
    public int getItemViewType() {
        // The adapter uses this value to pick this provider, so it must not clash with the other
        // providers' values (2, 3, 4, 7, 10 and 13 here).
        return 1;
    }


    @Override
    public void convert(BaseViewHolder helper, SuperData item) {
        try {
            AdapterUtils.setTopTypeUI(helper, item, ui_type);
            AdapterUtils.setBgTopLastRoundedUI(helper, item, ui_type);
            AdapterUtils.setTitleStyle(helper, item, ui_type, item.getTitle(), item.getDescribe());
            // Both live-TV helpers are called for every row; each receives ui_type and the item to
            // decide what it shows.
            AdapterUtils.setLiveTVInfoUISp5(getContext(), helper, item, ui_type);
            AdapterUtils.setLiveTVInfoUIMatch(getContext(), helper, item, ui_type);
            // Only the first cover is used. With a cover, the play icon is shown and the duration
            // label is hidden when CommonUtil.isNull reports the duration empty. With no cover
            // list or an empty one, the whole image group is hidden instead.
            if (item.getCover() != null && item.getCover().size() > 0) {
                ImageLoader.loadRounded(context, ((CoverData) item.getCover().get(0)).getCover(), (ImageView) helper.getView(R.id.imv), img_round);
                helper.setGone(R.id.imv_group, false);
                helper.setGone(R.id.imv_play, false);
                helper.setGone(R.id.tv_duration, CommonUtil.isNull(item.getDuration()));
                helper.setText(R.id.tv_duration, item.getDuration());
            } else {
                helper.setGone(R.id.imv_group, true);
            }
            // Runs after the image group's visibility is decided, so the helper sees the final
            // state for this item.
            AdapterUtils.setWhenImageGone(helper, item, ui_type);
            AdapterUtils.setBottomUI(helper, item, ui_type);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, SuperData data, int position) {
        super.onClick(helper, view, data, position);
        AdapterUtils.goToDetail(context, data, ui_type);
    }

}
