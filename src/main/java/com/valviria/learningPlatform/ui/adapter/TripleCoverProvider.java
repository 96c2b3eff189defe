/*
 * Binds type 3 rows that show a title above three rounded covers taken from the item's first three
 * cover entries. Layout and corner radius depend on the constructor's viewType. Image loading runs
 * inside a try block, and the meta block is bound after it, so the meta block is filled even when
 * loading throws.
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

public class TripleCoverProvider extends BaseItemProvider<SuperData> {

    private int cornerRadius;

    private int viewType;

    public TripleCoverProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        // Music rows use radius 4 with the push layout; all others use 5 with the home layout.
        cornerRadius = 4;
        if (viewType == SuperAdapter.viewTypeMusic) {
            return R.layout.item_new3_push;
        } else {
            cornerRadius = 5;
            return R.layout.item_sp8_home_new3;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SuperData data) {
        try {
            ProviderHelper.bindMessageIcon(helper, data, viewType);
            ProviderHelper.setItemBackground(helper, data, viewType);
            ProviderHelper.bindTitleAndDes(helper, data, viewType, data.getTitle(), "");

            // Entries 0, 1 and 2 are read directly. If the list is null or shorter, the exception
            // is caught below and the remaining image slots are left as they were.
            ImageLoader.loadRounded(context, data.getCover().get(0).getCover(), ((ImageView) helper.getView(R.id.imv1)), cornerRadius);
            ImageLoader.loadRounded(context, data.getCover().get(1).getCover(), ((ImageView) helper.getView(R.id.imv2)), cornerRadius);
            ImageLoader.loadRounded(context, data.getCover().get(2).getCover(), ((ImageView) helper.getView(R.id.imv3)), cornerRadius);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // This call sits outside the try, so a failure while loading covers does not skip the meta
        // block.
        ProviderHelper.bindMetaInfo(helper, data, viewType);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, SuperData data, int position) {
        super.onClick(helper, view, data, position);
        ProviderHelper.goToDetailClosingActivity(context, data, viewType);
    }
}
