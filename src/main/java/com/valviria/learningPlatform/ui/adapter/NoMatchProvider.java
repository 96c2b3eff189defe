/*
 * Placeholder row registered under view type 0: it inflates the static item_no_match layout and
 * binds no item data, so every SuperData mapped to that type renders the same.
 */
package com.valviria.learningPlatform.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;

public class NoMatchProvider extends com.chad.library.adapter.base.provider.BaseItemProvider<SuperData> {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_no_match;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SuperData data) {
    }
}
