/*
 * Binds feed items of type 4 as cover-and-title cards. The layout and the cover corner radius come
 * from the viewType passed at construction. convert fills the title and introduction, one rounded
 * cover with a play icon and duration, and the shared meta block through ProviderHelper. Tapping a
 * row hands the item and viewType to ProviderHelper for navigation.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;

public class IntroVideoProvider extends BaseItemProvider<SuperData> {

    private int cornerRadius;

    private int viewType;

    public IntroVideoProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        // The multi-type adapter routes items that report type 4 to this provider.
        return 4;
    }

    @Override
    public int getLayoutId() {
        com.orhanobut.logger.Logger.d("Sp2VideoProvider==" + viewType);
        // cornerRadius is set here as a side effect and read later in convert, so it stays 0 until
        // this method runs. Music rows keep 8 and every other viewType uses 3.
        cornerRadius = 8;
        if (viewType == SuperAdapter.viewTypeMusic) {
            return R.layout.item_sp2_push;
        } else {
            cornerRadius = 3;
            return R.layout.item_sp8_home;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SuperData data) {
        try {
            ProviderHelper.bindMessageIcon(helper, data, viewType);
            ProviderHelper.setItemBackground(helper, data, viewType);
            ProviderHelper.bindTitleAndDes(helper, data, viewType, data.getTitle(), data.getIntroduction());
            // Only the first cover is used. With a null or empty list the whole image group is
            // hidden, so a recycled row shows no leftover picture.
            if (data.getCover() != null && data.getCover().size() > 0) {
                ImageLoader.loadRounded(context, data.getCover().get(0).getCover(), ((ImageView) helper.getView(R.id.imv)), cornerRadius);
                helper.setGone(R.id.imv_group, false);
                helper.setGone(R.id.imv_play, false);
                // The duration label is hidden when CommonUtil.isNull reports the duration empty,
                // but its text is still set in both cases.
                helper.setGone(R.id.tv_duration, CommonUtil.isNull(data.getDuration()));
                helper.setText(R.id.tv_duration, data.getDuration());
            } else {
                helper.setGone(R.id.imv_group, true);
            }

            ProviderHelper.adjustLeftMinHeight(helper, data, viewType);

            ProviderHelper.bindMetaInfo(helper, data, viewType);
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
