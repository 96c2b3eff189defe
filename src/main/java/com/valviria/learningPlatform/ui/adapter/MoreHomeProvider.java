/*
 * Builds a "more" header row from a SuperData item that can carry an optional local image
 * resource, a caption and an Intent. The constructor registers tv_more_go and imv1 as child click
 * targets, so taps on them reach onChildClick. That method starts the item's Intent when one is
 * present.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.utils.ImageLoader;

/**
 *    desc   : 更多
 */
public class MoreHomeProvider extends BaseItemProvider<SuperData> {


    public MoreHomeProvider() {
        addChildClickViewIds(R.id.tv_more_go);
        addChildClickViewIds(R.id.imv1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sp5_item_home_more;
    }

    @Override
    public int getItemViewType() {
        return 51;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SuperData item) {
        // A topImage of 0 means no image. Otherwise the resource id is turned into an
        // android.resource URI so ImageLoader can load it by path.
        if (item.getTopImage() == 0) {
            helper.setGone(R.id.imv1, true);
        } else {
            helper.setGone(R.id.imv1, false);
            String path = "android.resource://" + getContext().getPackageName() + "/" + item.getTopImage();
            ImageLoader.load(getContext(), path, (ImageView) helper.getView(R.id.imv1));
        }

        helper.setText(R.id.tv_title, item.getMore_text());
        // The "go" link is hidden when the item has no Intent.
        helper.setGone(R.id.tv_more_go, item.getIntent() == null);
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, SuperData data, int position) {
        try {
            // The image can be visible without an Intent, so taps on either view are checked for a
            // null Intent before starting anything.
            if ((view.getId() == R.id.tv_more_go || view.getId() == R.id.imv1) && data.getIntent() != null) {
                getContext().startActivity(data.getIntent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
