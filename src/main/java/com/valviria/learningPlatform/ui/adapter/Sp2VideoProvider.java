/*
 * Binds video items into the push, home or default row layout. The flow matches the course row but
 * omits the live-TV helpers. getLayoutId logs ui_type, picks the layout and sets img_round, which
 * convert reads when loading the cover. With a cover, convert shows the image, play icon and
 * duration. Without one, it hides the image group. Binding exceptions are printed. A row tap goes
 * to AdapterUtils.goToDetail with the screen's ui_type.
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

public class Sp2VideoProvider extends BaseItemProvider<SuperData> {
    private int ui_type;
    private int img_round;

    public Sp2VideoProvider(int ui_type) {
        this.ui_type = ui_type;
    }

    @Override
    public int getLayoutId() {
        // Logs on every layout request, which helps trace which ui_type each list uses.
        Logger.d("Sp2VideoProvider==" + ui_type);
        // Starts at 8 on each call, so the radius reflects only the current ui_type.
        img_round = 8;
        if (ui_type == SuperAdapter.UI_PUSH) {
            return R.layout.item_sp2_push;
        } else if (ui_type == SuperAdapter.UI_HOME) {
            img_round = 0;
            return R.layout.item_sp5_home;
        } else {
            return R.layout.item_sp2;
        }
    }

    @Override
    public int getItemViewType() {
        // View type 4 is this provider's key in the multi-type adapter.
        return 4;
    }


    @Override
    public void convert(BaseViewHolder helper, SuperData item) {
        try {
            AdapterUtils.setTopTypeUI(helper, item, ui_type);
            AdapterUtils.setBgTopLastRoundedUI(helper, item, ui_type);
            AdapterUtils.setTitleStyle(helper, item, ui_type, item.getTitle(), item.getDescribe());
            // Only the first cover is shown.
            if (item.getCover() != null && item.getCover().size() > 0) {
                ImageLoader.loadRounded(context, ((CoverData) item.getCover().get(0)).getCover(), (ImageView) helper.getView(R.id.imv), img_round);
                helper.setGone(R.id.imv_group, false);
                helper.setGone(R.id.imv_play, false);
                // The label hides when CommonUtil.isNull reports the duration empty. The text is
                // set either way, so a hidden label still holds the current value.
                helper.setGone(R.id.tv_duration, CommonUtil.isNull(item.getDuration()));
                helper.setText(R.id.tv_duration, item.getDuration());
            } else {
                helper.setGone(R.id.imv_group, true);
            }
            // Called after the cover branch in both cases, so it sees whether the image group
            // ended up hidden.
            AdapterUtils.setWhenImageGone(helper, item, ui_type);
            AdapterUtils.setBottomUI(helper, item, ui_type);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, SuperData data, int position) {
        super.onClick(helper, view, data, position);
        // Same routing as the other Sp2 rows, keyed by this provider's ui_type.
        AdapterUtils.goToDetail(context, data, ui_type);
    }

}
