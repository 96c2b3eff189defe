/*
 * Draws view type 51 rows of a multi-item list using the item_home_more layout. convert shows or
 * hides two images and the "go" text based on the item's fields. onChildClick starts the item's
 * Intent when either the go text or the top image is tapped.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.utils.ImageLoader;

public class MoreProvider2 extends BaseItemProvider<SuperData> {

    public MoreProvider2() {
        // Registering these ids is what routes taps on them to onChildClick.
        addChildClickViewIds(R.id.tv_more_go);
        addChildClickViewIds(R.id.imv1);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SuperData item) {

        // A value of 0 means no image; the view is hidden rather than left showing a recycled
        // row's picture.
        if (item.getTopImage() == 0) {
            helper.setGone(R.id.imv1, true);
        } else {
            helper.setGone(R.id.imv1, false);
            String url = "android.resource://" + getContext().getPackageName() + "/" + item.getTopImage();
            ImageLoader.loadRounded(getContext(), url, helper.getView(R.id.imv1), 5);
        }
        if (item.getLeftImage() == 0) {
            helper.setGone(R.id.imv2, true);
        } else {
            helper.setGone(R.id.imv2, false);
            helper.setImageResource(R.id.imv2, item.getLeftImage());
        }
        helper.setText(R.id.tv_title, item.getMore_text());
        // Hidden when there is no Intent, matching the null check in onChildClick.
        helper.setGone(R.id.tv_more_go, item.getIntent() == null);
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder holder, @NonNull View view, SuperData data,
                             int position) {
        // Starting the Intent can throw, for example when no activity matches; the exception is
        // printed and the tap is ignored.
        try {
            if (view.getId() == R.id.tv_more_go || view.getId() == R.id.imv1) {
                if (data.getIntent() != null) {
                    context.startActivity(data.getIntent());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType() {
        // Must differ from the types of other providers on the same adapter.
        return 51;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_more;
    }
}
