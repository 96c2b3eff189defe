/*
 * Binds ReviewData rows into the item_review layout for a list adapter that also supports
 * load-more paging. convert renders each review's HTML content, collapses long text to four lines
 * once the view has been laid out, and fills the avatar, name, time, reply count and like state. A
 * tap on the like view reaches toggleZan, which posts a like request and, on success, flips that
 * row's local like flag and count, then rebinds the row. The compactMode flag is read only during
 * binding, so setting it affects rows bound afterwards.
 */
package com.valviria.learningPlatform.ui.quan.question;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.ReviewData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.helpline.HelplineZanApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;

public class Sp8ReviewAdapter extends BaseQuickAdapter<ReviewData, BaseViewHolder> implements LoadMoreModule {
    /**
     * When true, binding skips the line-count collapse and always shows the plain reply label.
     */
    private boolean compactMode = false;

    public Sp8ReviewAdapter() {
        super(R.layout.item_review);
        // Registering the like view as a child click view is what lets the listener below receive
        // its taps.
        addChildClickViewIds(R.id.tv_zan);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_zan) {
                    toggleZan(position);
                }
            }
        });
    }

    @Override
    @NonNull
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // The passed adapter is ignored; the module is always bound to this adapter.
        return new BaseLoadMoreModule(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReviewData item) {
        //内容
        final TextView content = helper.getView(R.id.tv_content);
        Spanned text = Html.fromHtml(item.getContent());
        content.setText(text);
        if (!compactMode) {
            // A recycled view may still carry the four-line limit from an earlier row, so the full
            // text is allowed again before it is measured.
            content.setMaxLines(100);
            //获取textview行数，并且判断是否显示更多内容的按钮
            ViewTreeObserver vto = content.getViewTreeObserver();//添加事件监听
            // The line count is only known after layout, so it is read just before drawing. The
            // listener removes itself so the check runs once per bind.
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // 先取消监听，否则每次绘制界面都会走这里的逻辑
                    content.getViewTreeObserver().removeOnPreDrawListener(this);
                    int lineCount = content.getLineCount();
                    // For example, 6 lines marks the item as having more text, trims it to 4 lines
                    // and shows the more view. 3 lines clears the flag and hides the more view.
                    if (lineCount > 4) {
                        item.setMoreLine(true);
                        content.setMaxLines(4);
                        helper.setGone(R.id.tv_more, false);
                    } else {
                        item.setMoreLine(false);
                        helper.setGone(R.id.tv_more, true);
                    }
                    // Returning true lets this frame draw with the new line limit.
                    return true;
                }
            });
        }
        // These defaults are kept only when a getter throws. If getAlbum throws, username also
        // keeps its default, because getName is never reached.
        String album = "";
        String username = "匿名用户";
        try {
            album = item.getAlbum();
            username = item.getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_user, username);
        try {
            if (helper.getViewOrNull(R.id.tv_user) != null) {
                TextView userView = (TextView) helper.getView(R.id.tv_user);
                // Stroking the fill with a 0.9 width thickens the name's glyphs.
                userView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                userView.getPaint().setStrokeWidth(.9f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //头像
        ImageLoader.loadCircle(getContext(), album, (ImageView) helper.getView(R.id.imv_head));
        //时间
        helper.setText(R.id.tv_time, item.getCreate_time());
        //回复数
        if (!compactMode) {
            // A count of zero or less shows the reply label instead of a number.
            helper.setText(R.id.tv_review, item.getReview_count() > 0 ? String.valueOf(item.getReview_count()) : "回复");
        } else {
            helper.setText(R.id.tv_review, "回复");
        }
        //赞
        final TextView zan = helper.getView(R.id.tv_zan);
        zan.setText(item.getZan_count() > 0 ? String.valueOf(item.getZan_count()) : "点赞");
        // setCompoundDrawablesRelative draws using the drawable's existing bounds, so each icon
        // gets bounds set to its minimum size first.
        Drawable likeIcon = ContextCompat.getDrawable(getContext(), R.mipmap.icon_like);
        likeIcon = DrawableCompat.wrap(likeIcon);
        likeIcon.setBounds(0, 0, likeIcon.getMinimumWidth(), likeIcon.getMinimumHeight());
        Drawable likedIcon = ContextCompat.getDrawable(getContext(), R.mipmap.icon_liked);
        likedIcon = DrawableCompat.wrap(likedIcon);
        likedIcon.setBounds(0, 0, likedIcon.getMinimumWidth(), likedIcon.getMinimumHeight());
        if (item.isIs_zan())
            zan.setCompoundDrawablesRelative(likedIcon, null, null, null);
        else
            zan.setCompoundDrawablesRelative(likeIcon, null, null, null);
    }

    private void toggleZan(final int position) {
        // The request below casts the context to LifecycleOwner, so any non-Activity context
        // returns without sending anything.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        if (!LewisUserManager.checkLogin(getContext())) {
            return;
        }
        // The server result is not inspected. Any success callback toggles the local state.
        EasyHttp.post((LifecycleOwner) getContext()).api(new HelplineZanApi()
                .setId(getData().get(position).getId())).request(new LewisHttpCallback<HttpData>(null) {
            @Override
            public void onHttpSuccess(HttpData result) {
                // For example, a liked item with 5 likes becomes unliked with 4. An unliked item
                // with 5 becomes liked with 6.
                int zanCount = getData().get(position).getZan_count();
                if (getData().get(position).isIs_zan()) {
                    getData().get(position).setIs_zan(false);
                    zanCount--;
                } else {
                    getData().get(position).setIs_zan(true);
                    zanCount++;
                }
                getData().get(position).setZan_count(String.valueOf(zanCount));
                // position indexes the data list, so the header count is added to reach the
                // adapter position.
                notifyItemChanged(position + getHeaderLayoutCount());
            }
        });
    }

    public void setCompactMode(boolean compactMode) {
        this.compactMode = compactMode;
    }
}
