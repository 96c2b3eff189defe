/*
 * Binds ReviewData items to rows of the item_review_zan layout, one row per reviewing user, with
 * the adapter's load-more support attached. convert shows each user's nickname in bold next to a
 * circular avatar. If the user, nickname or avatar is missing, it falls back to an anonymous label
 * or leaves the avatar unset.
 */
package com.valviria.learningPlatform.ui.tiwen;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.ReviewData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;

public class ZanAdapter extends BaseQuickAdapter<ReviewData, BaseViewHolder> implements LoadMoreModule {
    public ZanAdapter() {
        super(R.layout.item_review_zan);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        BaseLoadMoreModule baseLoadMoreModule = new BaseLoadMoreModule(this);
        return baseLoadMoreModule;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReviewData item) {
        // These defaults stay in effect if getUser is null, the nickname is empty according to
        // CommonUtil.isNull, the avatar is null, or any lookup throws. In that last case the
        // exception is only printed.
        String name = "匿名用户";
        String icon = "";
        try {
            if (item.getUser() != null) {
                name = !CommonUtil.isNull(item.getUser().getNickname()) ? item.getUser().getNickname() : "匿名用户";
                if (item.getUser().getAvatar() != null) {
                    icon = item.getUser().getAvatar().getCover();
                }
            } else {
                name = "匿名用户";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // 昵称
        holder.setText(R.id.tv_user, name);
        // 昵称加粗
        try {
            // A FILL_AND_STROKE style with a 0.9 stroke width thickens the glyph outlines, making
            // the name look bold without changing the typeface.
            if (holder.getViewOrNull(R.id.tv_user) != null) {
                TextView tv = (TextView) holder.getView(R.id.tv_user);
                tv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                tv.getPaint().setStrokeWidth(0.9f);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // 头像
        ImageLoader.loadCircle(getContext(), icon, (ImageView) holder.getView(R.id.imv_head));

    }
}
