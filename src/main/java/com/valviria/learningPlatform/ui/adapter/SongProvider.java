/*
 * Binds type 7 song rows. The song name is the title, and a two-line credit text shows the singer,
 * producer and composer values under their labels. A cover is always shown, either the item's
 * first cover or a bundled resource, along with a play icon and duration. Layout and corner radius
 * follow the viewType from the constructor, and taps go to ProviderHelper.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;

public class SongProvider extends BaseItemProvider<SuperData> {

    private int cornerRadius;

    private int viewType;

    public SongProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        // Music rows use radius 8 with the push layout; all others use 3 with the home layout.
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

            // String concatenation turns a null field into the text "null". Singer "A", producer
            // "B" and composer "C" give "演唱: A<br/>作词: B   作曲: C".
            String playInfo = "演唱: " + data.getSinger()
                    + "<br/>" + "作词: " + data.getProducer() + "   作曲: " + data.getComposer();
            ProviderHelper.bindTitleAndDes(helper, data, viewType, data.getName(), playInfo);

            if (data.getCover() != null && data.getCover().size() > 0) {
                ImageLoader.loadRounded(context, data.getCover().get(0).getCover(), helper.getView(R.id.imv), cornerRadius);
            } else {
                // no cover: load a bundled app resource instead
                ImageLoader.loadRounded(context, "android.resource://" + getContext().getPackageName() + "/2131755259", helper.getView(R.id.imv), cornerRadius);
            }

            // The image group and play icon are shown unconditionally because both branches above
            // load an image. Only the duration label depends on the data.
            helper.setGone(R.id.imv_group, false);
            helper.setGone(R.id.imv_play, false);
            helper.setGone(R.id.tv_duration, CommonUtil.isNull(data.getDuration()));
            helper.setText(R.id.tv_duration, data.getDuration());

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
