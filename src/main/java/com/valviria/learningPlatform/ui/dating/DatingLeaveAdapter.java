/*
 * Binds review entries to a list row showing a circular avatar, a name and the content text, and
 * joins the list library's load-more support so a host can append further pages of reviews.
 */
package com.valviria.learningPlatform.ui.dating;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.ReviewData;
import com.valviria.learningPlatform.utils.ImageLoader;

public class DatingLeaveAdapter extends BaseQuickAdapter<ReviewData, BaseViewHolder> implements LoadMoreModule {

    public DatingLeaveAdapter() {
        super(R.layout.item_dating_leave);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReviewData data) {
        // The outer catch keeps a failure on one row from propagating; the inner one guards only
        // the avatar lookup, so when it fails or the user or avatar is null the loader gets an
        // empty URL and the name and content are still set.
        try {
            String imaurl="";
            try {
                if (data.getUser() != null && data.getUser().getAvatar() != null) {
                    imaurl=data.getUser().getAvatarUrl();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ImageLoader.loadCircle(getContext(), imaurl, (ImageView) holder.getView(R.id.imv_head));
            holder.setText(R.id.tv_name, data.getName());
            holder.setText(R.id.tv_content, data.getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Ignores the adapter argument and ties the load-more module to this instance.
        return new BaseLoadMoreModule(this);
    }
}
