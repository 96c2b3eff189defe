/*
 * Binds music-video items into the same row layouts as the single-image providers, without the
 * live layout. convert uses the item's name as the title. The description is built from singer,
 * lyricist and composer. Unlike the other single-image rows, it never hides the image group: a
 * missing cover falls back to a packaged resource image. img_round is written by getLayoutId and
 * read by convert. Binding errors are printed, and the rest of that bind is skipped.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.CoverData;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;

public class Sp2MusicVideoProvider extends BaseItemProvider<SuperData> {
    private int ui_type;
    private int img_round;

    public Sp2MusicVideoProvider(int ui_type) {
        this.ui_type = ui_type;
    }

    @Override
    public int getLayoutId() {
        // 8 for push and default layouts, 0 for UI_HOME. convert reuses whatever value the last
        // call left.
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
        // Must stay unique among the adapter's providers.
        return 7;
    }


    @Override
    public void convert(BaseViewHolder helper, SuperData item) {
        try {
            AdapterUtils.setTopTypeUI(helper, item, ui_type);
            AdapterUtils.setBgTopLastRoundedUI(helper, item, ui_type);
            // The labels read singer, lyricist and composer. Singer "A", producer "B" and composer
            // "C" give "演唱: A<br/>作词: B   作曲: C". A null field appears as the text "null" through
            // string concatenation.
            String desc = "演唱: " + item.getSinger() + "<br/>"
                    + "作词: " + item.getProducer() + "   作曲: " + item.getComposer();
            AdapterUtils.setTitleStyle(helper, item, ui_type, item.getName(), desc);
            TextView tvDes = helper.getView(R.id.tv_des);
            // Runs after setTitleStyle, so this 13dp size overrides any size that helper applied
            // to tv_des.
            tvDes.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            if (item.getCover() != null && item.getCover().size() > 0) {
                ImageLoader.loadRounded(context, ((CoverData) item.getCover().get(0)).getCover(), (ImageView) helper.getView(R.id.imv), img_round);
            } else {
                // 没有封面时加载默认图片
                String uri = "android.resource://" + getContext().getPackageName() + "/2131689689";
                // The fallback URI is built from the app's package name and a fixed resource id,
                // so an image always loads into imv.
                ImageLoader.loadRounded(context, uri, (ImageView) helper.getView(R.id.imv), img_round);
            }
            // The image group and play icon are shown whether or not a cover exists. The duration
            // label still hides when the duration is empty.
            helper.setGone(R.id.imv_group, false);
            helper.setGone(R.id.imv_play, false);
            helper.setGone(R.id.tv_duration, CommonUtil.isNull(item.getDuration()));
            helper.setText(R.id.tv_duration, item.getDuration());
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
