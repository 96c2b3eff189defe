/*
 * Binds each ReviewData row of a liked-by list into item_review_zan with just a nickname and a
 * round avatar. It uses the same fallbacks and fake-bold name styling as ReviewAdapter. It
 * supports load-more through BaseLoadMoreModule and sets no click handling of its own.
 */
package com.valviria.learningPlatform.ui.helpline;

import android.graphics.Paint;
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
        // Returning a module here is what gives this adapter the load-more behaviour of
        // BaseLoadMoreModule.
        return new BaseLoadMoreModule(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReviewData data) {
        // Fallbacks: an empty avatar URL, and a fixed anonymous nickname when the user or the
        // nickname is missing or reading them throws.
        String avatarUrl = "";
        String nickname = "匿名用户";

        try {
            if (null != data.getUser()) {
                if (!CommonUtil.isNull(data.getUser().getNickname())) {
                    nickname = data.getUser().getNickname();
                }

                // Only a non-null avatar field leads to reading getAvatarUrl; otherwise the empty
                // URL stays.
                if (null != data.getUser().getAvatar()) {
                    avatarUrl = data.getUser().getAvatarUrl();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.setText(R.id.tv_user, nickname);
        try {
            // getViewOrNull lets the styling be skipped when the layout lacks tv_user, instead of
            // failing.
            if (null != holder.getViewOrNull(R.id.tv_user)) {
                TextView textView = holder.getView(R.id.tv_user);
                /* 给字体加上粗体效果*/
                textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                // Stroke width 0.9 with FILL_AND_STROKE fakes bold, matching the name styling in
                // ReviewAdapter.
                textView.getPaint().setStrokeWidth(0.9f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The avatar is loaded as a circle into imv_head, using the fallback URL when no avatar
        // was found.
        ImageLoader.loadCircle(getContext(), avatarUrl, holder.getView(R.id.imv_head));
    }

}
