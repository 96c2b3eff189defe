/*
 * Shows each image url of a question detail in an item view. Tapping an image opens
 * ImagePreviewActivity with the whole url list and the tapped index.
 */
package com.valviria.learningPlatform.ui.quan.question;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.ui.activity.ImagePreviewActivity;
import com.valviria.learningPlatform.utils.ImageLoader;

public class DetailImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DetailImageAdapter() {
        super(R.layout.item_tiwen_detail_img);
    }

    //详情图片点击
    private void previewImage(BaseViewHolder holder, View view) {
        // The position is read at click time, so it stays correct after items shift.
        ImagePreviewActivity.start(getContext(), getData(), holder.getBindingAdapterPosition());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String t) {
        ImageLoader.load(getContext(), t, (ImageView) holder.getView(R.id.imv));
        holder.itemView.setOnClickListener(v -> previewImage(holder, v));
    }
}
