/*
 * Binds news items that carry three images into a row with three image views. getLayoutId chooses
 * the push, home or default layout and sets the corner radius that convert then reads. convert
 * loads the first three covers into imv1, imv2 and imv3. The bottom section is bound outside the
 * try block, so it runs even when loading the images fails.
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

public class Sp2News3Provider extends BaseItemProvider<SuperData> {
    private int ui_type;
    private int img_round;

    public Sp2News3Provider(int ui_type) {
        this.ui_type = ui_type;
    }

    @Override
    public int getLayoutId() {
        // The radius is 4 here instead of the 8 used by the single-image rows, and 0 on UI_HOME.
        img_round = 4;
        if (ui_type == SuperAdapter.UI_PUSH) {
            return R.layout.item_new3_push;
        } else if (ui_type == SuperAdapter.UI_HOME) {
            img_round = 0;
            return R.layout.sp5_item_new3_home;
        } else {
            return R.layout.item_new3;
        }
    }

    @Override
    public int getItemViewType() {
        // View type 3 identifies the three-image news row to the adapter.
        return 3;
    }


    @Override
    public void convert(BaseViewHolder helper, SuperData item) {
        try {
            AdapterUtils.setTopTypeUI(helper, item, ui_type);
            AdapterUtils.setBgTopLastRoundedUI(helper, item, ui_type);
            AdapterUtils.setTitleStyle(helper, item, ui_type, item.getTitle(), item.getDescribe());
            // There is no null or size check. An item with fewer than three covers throws here,
            // the exception is printed, and the later image views are not loaded for this bind.
            ImageLoader.loadRounded(context, ((CoverData) item.getCover().get(0)).getCover(), (ImageView) helper.getView(R.id.imv1), img_round);
            ImageLoader.loadRounded(context, ((CoverData) item.getCover().get(1)).getCover(), (ImageView) helper.getView(R.id.imv2), img_round);
            ImageLoader.loadRounded(context, ((CoverData) item.getCover().get(2)).getCover(), (ImageView) helper.getView(R.id.imv3), img_round);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so it runs after a cover failure, but any exception thrown by
        // setBottomUI itself is not caught here.
        AdapterUtils.setBottomUI(helper, item, ui_type);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, SuperData data, int position) {
        super.onClick(helper, view, data, position);
        AdapterUtils.goToDetail(context, data, ui_type);
    }

}
