/*
 * Binds album thumbnails for the profile grid, loading each cover with rounded corners.
 * setImageCount must be called before the data is set so that the count label uses the album
 * total.
 */
package com.valviria.learningPlatform.ui.dating;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.VideoData;
import com.valviria.learningPlatform.utils.ImageLoader;

public class DatingDetailImageAdapter extends BaseQuickAdapter<VideoData, BaseViewHolder> {
    public DatingDetailImageAdapter() {
        super(R.layout.item_dating_detail_img);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoData item) {
        try {
            ImageLoader.loadRounded(getContext(),item.getCover(),(ImageView) helper.getView(R.id.imv),10);
            // Only the last row shows the count label. Its text is the row position plus two, then
            // a slash and imageCount, because the grid starts at album entry 1. For example, the
            // third row of an album of 6 reads 4/6.
            helper.setGone(R.id.tv_count,!(getItemPosition(item)==getItemCount()-1));
            if (getItemPosition(item)==getItemCount()-1) {
                helper.setText(R.id.tv_count,(getItemPosition(item)+1)+1+"/"+imageCount);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int imageCount;

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }
}
