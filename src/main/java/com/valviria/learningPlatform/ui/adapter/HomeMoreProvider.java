/*
 * Renders the home page "more" row for view type 51. The row has a left marker taken from the skin
 * configuration when one is set, an optional top image, the item's more_text as title, and a go
 * arrow. The arrow and the click both depend on the item carrying an Intent, so an item without
 * one shows as inert text.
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
import com.valviria.learningPlatform.utils.LewisSettingManager;

/**
 * 首页 更多 专用provider
 */
public class HomeMoreProvider extends BaseItemProvider<SuperData> {

    @Override
    public int getItemViewType() {
        return 51;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sp8_item_home_more;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SuperData data) {

        // With no skin tag image, the fallback view v_left is shown and imv_left is removed. With
        // one, the roles swap and the image is loaded into imv_left. A failure here is printed and
        // does not stop the rest of the binding.
        try {//左侧标签
            if (CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_home_tag)) {
                helper.setGone(R.id.v_left, false);
                helper.setGone(R.id.imv_left, true);
            } else {
                helper.setGone(R.id.v_left, true);
                helper.setGone(R.id.imv_left, false);
                ImageLoader.load(getContext(), LewisSettingManager.getSkinConfig().img_home_tag, (ImageView) helper.getView(R.id.imv_left)
                        , -1, 200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置图标
        if (data.getTopImage() == 0) {
            helper.setGone(R.id.imv1, true);
        } else {
            helper.setGone(R.id.imv1, false);

            //通过资源id拼接图标地址
            String path = "android.resource://" + getContext().getPackageName() + "/" + data.getTopImage();
            // The resource id is turned into an android.resource URI (package name, then the
            // numeric id), so the URL-based ImageLoader can load a local drawable with its top
            // corners rounded at 8.
            ImageLoader.loadRounded(getContext(), path, (ImageView) helper.getView(R.id.imv1)
                    , 8, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.TOP);
        }
        helper.setText(R.id.tv_title, data.getMore_text());
        // The go arrow is hidden when there is no Intent to launch, which matches the guard in
        // onClick.
        helper.setGone(R.id.tv_more_go, data.getIntent() == null);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, SuperData data, int position) {
        super.onClick(helper, view, data, position);
        // Taps on items without an Intent do nothing.
        if (data.getIntent() != null) {
            context.startActivity(data.getIntent());
        }
    }
}
