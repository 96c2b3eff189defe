/*
 * Binds each ReviewData to item_review, showing the user, the time, the reply count and the like
 * count; it folds long content to four lines and toggles likes through a server request. A click
 * on tv_zan goes to toggleZan, which changes the item's local like state and count only after the
 * request succeeds, then redraws that row. compactMode, set from outside, skips the line folding
 * and always labels the reply button with fixed text instead of a count.
 */
package com.valviria.learningPlatform.ui.helpline;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.ReviewData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.helpline.HelplineZanApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class ReviewAdapter extends BaseQuickAdapter<ReviewData, BaseViewHolder> implements LoadMoreModule {
    /**
     * Defaults to false, so the full layout with folding and reply counts is used unless
     * setCompactMode is called.
     */
    private boolean compactMode = false;

    public ReviewAdapter() {
        super(R.layout.item_review);

        // Registering tv_zan is what lets the child click listener below receive its clicks.
        addChildClickViewIds(R.id.tv_zan);

        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_zan) {
                    toggleZan(position);
                }
            }
        });
    }

    //点赞
    private void toggleZan(final int position) {
        // Requires an Activity context, which is then cast to LifecycleOwner for the request
        // below.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        // Stops when LewisUserManager.checkLogin reports no logged-in user.
        if (!LewisUserManager.checkLogin(getContext())) {
            return;
        }

        EasyHttp.post((LifecycleOwner) getContext())
                .api(new HelplineZanApi().setId(getData().get(position).getId()))
                .request(new LewisHttpCallback<HttpData>(null) {
                    @Override
                    public void onHttpSuccess(HttpData data) {
                        // The toggle is decided from local state: is_zan true with a count of 3
                        // becomes false with 2, and false with 3 becomes true with 4.
                        int count = getData().get(position).getZan_count();
                        if (getData().get(position).isIs_zan()) {
                            getData().get(position).setIs_zan(false);
                            count -= 1;
                        } else {
                            getData().get(position).setIs_zan(true);
                            count += 1;
                        }
                        getData().get(position).setZan_count(String.valueOf(count));
                        // Adds the header count because RecyclerView positions include header
                        // views, while position indexes only the data list.
                        notifyItemChanged(position + getHeaderLayoutCount());
                    }
                });
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReviewData data) {
        TextView tvContent = holder.getView(R.id.tv_content);
        tvContent.setText(Html.fromHtml(data.getContent()));
        if (!compactMode) {
            // Reset to 100 first because holders are reused and may still carry the 4-line limit
            // from an earlier long item, which would hide the real line count.
            tvContent.setMaxLines(100);
            tvContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {
                    // Removed at once, so the check runs only on the first draw after this bind.
                    tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Content that lays out to 6 lines is cut to 4 and shows tv_more, while 3
                    // lines keep full height with tv_more hidden; returning true lets this draw
                    // proceed.
                    if (tvContent.getLineCount() > 4) {
                        data.setMoreLine(true);
                        tvContent.setMaxLines(4);
                        holder.setGone(R.id.tv_more, false);
                    } else {
                        data.setMoreLine(false);
                        holder.setGone(R.id.tv_more, true);
                    }
                    return true;
                }
            });
        }

        // Defaults used when the user, nickname or avatar is missing or reading them throws.
        String avatarUrl = "";
        String nickname = "匿名用户";

        try {
            if (null != data.getUser()) {
                if (!CommonUtil.isNull(data.getUser().getNickname())) {
                    nickname = data.getUser().getNickname();
                }

                if (null != data.getUser().getAvatar()) {
                    avatarUrl = data.getUser().getAvatarUrl();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.setText(R.id.tv_user, nickname);
        try {
            if (null != holder.getViewOrNull(R.id.tv_user)) {
                TextView textView = holder.getView(R.id.tv_user);
                /* 给字体加上粗体效果*/
                textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                // A 0.9 stroke with FILL_AND_STROKE thickens the glyph outlines to fake bold text.
                textView.getPaint().setStrokeWidth(0.9f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageLoader.loadCircle(getContext(), avatarUrl, holder.getView(R.id.imv_head));
        holder.setText(R.id.tv_time, data.getCreate_time());
        if (!compactMode) {
            // Zero replies shows the label instead of 0; a count of 5 shows "5".
            holder.setText(R.id.tv_review, data.getReview_count() > 0 ? String.valueOf(data.getReview_count()) : "回复");
        } else {
            holder.setText(R.id.tv_review, "回复");
        }

        TextView tvZan = holder.getView(R.id.tv_zan);
        // Same rule for likes: 0 shows the label, any positive count shows the number.
        tvZan.setText(data.getZan_count() > 0 ? String.valueOf(data.getZan_count()) : "点赞");

        // Both icons get bounds from their minimum size, because setCompoundDrawablesRelative
        // draws each drawable with its own bounds.
        Drawable likeIcon = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), R.mipmap.icon_like));
        likeIcon.setBounds(0, 0, likeIcon.getMinimumWidth(), likeIcon.getMinimumHeight());
        Drawable likedIcon = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), R.mipmap.icon_liked));
        likedIcon.setBounds(0, 0, likedIcon.getMinimumWidth(), likedIcon.getMinimumHeight());

        if (data.isIs_zan()) {
            tvZan.setCompoundDrawablesRelative(likedIcon, null, null, null);
        } else {
            tvZan.setCompoundDrawablesRelative(likeIcon, null, null, null);
        }
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their look until they
     * are rebound.
     */
    public void setCompactMode(boolean isReviewCompact) {
        this.compactMode = isReviewCompact;
    }
}
