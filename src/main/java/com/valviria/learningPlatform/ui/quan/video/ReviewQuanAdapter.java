/*
 * Binds each review record into an item_review row and supports load-more paging through
 * BaseLoadMoreModule. convert fills the avatar, nickname, HTML body and formatted time, each in
 * its own try block, so a failure on one field is only logged and the remaining fields are still
 * bound. The reply and like views are hidden on every row.
 */
package com.valviria.learningPlatform.ui.quan.video;

import android.graphics.Paint;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.sp8.video.VideoReviewData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;

public class ReviewQuanAdapter extends BaseQuickAdapter<VideoReviewData, BaseViewHolder> implements LoadMoreModule {
    public ReviewQuanAdapter() {
        super(R.layout.item_review);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // The load-more module built here is the one that getLoadMoreModule() returns to callers
        // that set a load-more listener or end paging.
        return new BaseLoadMoreModule(adapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoReviewData item) {
        try {
            // A missing avatar becomes an empty string, so the image loader still gets a non-null
            // address.
            String icon = CommonUtil.isNull(item.getAvatar()) ? "" : item.getAvatar();
            ImageLoader.loadCircle(getContext(),icon, (ImageView) holder.getView(R.id.imv_head));

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (holder.getViewOrNull(R.id.tv_user) != null) {
                TextView tv = holder.getView(R.id.tv_user);
                // Filling and stroking the glyph outline with a 0.9 px stroke thickens the
                // nickname without a bold typeface; the null check keeps layouts without tv_user
                // from throwing here.
                tv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                tv.getPaint().setStrokeWidth(0.9f);
            }
            // When the nickname is missing, the anonymous-user label is shown instead.
            String userName = CommonUtil.isNull(item.getNickname()) ? "匿名用户:" : item.getNickname();
            holder.setText(R.id.tv_user, userName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            TextView textView = holder.getView(R.id.tv_content);
            // The content is parsed as HTML, so markup sent by the server is rendered as styled
            // text rather than shown as raw tags.
            textView.setText(Html.fromHtml(item.getContent()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            holder.setText(R.id.tv_time, CommonUtil.formatTime(item.getCreate_time()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both views are hidden on every bind, so this list has no reply or like controls.
        holder.setGone(R.id.tv_review,true);
        holder.setGone(R.id.tv_zan,true);
    }
}
