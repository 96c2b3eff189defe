/*
 * Binds single-image news items into the push, home or default row layout chosen by ui_type.
 * getLayoutId sets the corner radius that convert later reads. convert fills the title and
 * description, then shows one cover image without a play icon or duration. The image group is
 * hidden when there is no cover. Any binding exception is printed, and the rest of the bind is
 * skipped. A tap on the row opens the detail screen for the item.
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
import com.valviria.learningPlatform.utils.ImageLoader;

public class Sp2NewsProvider extends BaseItemProvider<SuperData> {
    private int ui_type;
    private int img_round;

    public Sp2NewsProvider(int ui_type) {
        this.ui_type = ui_type;
    }

    @Override
    public int getLayoutId() {
        // Defaults to 8, and only the UI_HOME branch lowers it to 0.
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
        // View type 2 must differ from the other providers registered in the adapter.
        return 2;
    }


    @Override
    public void convert(BaseViewHolder helper, SuperData item) {
        try {
            AdapterUtils.setTopTypeUI(helper, item, ui_type);
            AdapterUtils.setBgTopLastRoundedUI(helper, item, ui_type);
            AdapterUtils.setTitleStyle(helper, item, ui_type, item.getTitle(), item.getDescribe());
            // With a cover, the image shows, but the play icon and duration label are always
            // hidden for this type. With no cover list or an empty one, the whole group is hidden.
            if (item.getCover() != null && item.getCover().size() > 0) {
                ImageLoader.loadRounded(context, ((CoverData) item.getCover().get(0)).getCover(), (ImageView) helper.getView(R.id.imv), img_round);
                helper.setGone(R.id.imv_group, false);
                helper.setGone(R.id.imv_play, true);
                helper.setGone(R.id.tv_duration, true);
            } else {
                helper.setGone(R.id.imv_group, true);
            }
            // Runs after the image group's visibility is settled, so the helper can lay out the
            // text-only case.
            AdapterUtils.setWhenImageGone(helper, item, ui_type);
            AdapterUtils.setBottomUI(helper, item, ui_type);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, SuperData data, int position) {
        super.onClick(helper, view, data, position);
        // ui_type is passed along so goToDetail can route by screen.
        AdapterUtils.goToDetail(context, data, ui_type);
    }

}
