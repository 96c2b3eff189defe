/*
 * Binds each item to an item_home_live card: the title, the first cover image with rounded top
 * corners, and the remaining live info via AdapterUtils. Tapping a card opens the course for that
 * item through AdapterUtils.goToCourse.
 */
package com.valviria.learningPlatform.ui.home;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.ui.adapter.AdapterUtils;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.utils.ImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeLiveAdapter extends BaseQuickAdapter<SuperData, BaseViewHolder> {

    public HomeLiveAdapter() {
        super(R.layout.item_home_live);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position comes from the click, so getItem returns the tapped item.
                AdapterUtils.goToCourse(getContext(),getItem(position));
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SuperData item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // Only the first cover is shown; when the list is null or empty, no load is started.
        if (item.getCover() != null && item.getCover().size() > 0)
            ImageLoader.loadRounded(getContext(), item.getCover().get(0).getCover(),
                    holder.getView(R.id.imv), 12, RoundedCornersTransformation.CornerType.TOP);
        // UI_HOME is passed along to the shared helper, which fills the card's remaining fields.
        AdapterUtils.setLiveTVInfoUISp5(getContext(),holder,item,SuperAdapter.UI_HOME);
    }
}
