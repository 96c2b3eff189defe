/*
 * Registers a type 0 row that inflates a fixed layout and binds no item data.
 */
package com.valviria.learningPlatform.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;

public class PlaceholderProvider extends BaseItemProvider<SuperData> {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sp8_provider0;
    }

    /**
     * Left empty on purpose, so these rows show only what the layout itself defines.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, SuperData data) {

    }
}
