/*
 * Binds each ReviewData item to a row with an avatar and a user name, and can page through its
 * load-more module. convert starts from an anonymous name and an empty avatar URL and replaces
 * them from the user when one is present. It then draws the name with a thin stroke before loading
 * the avatar as a circle.
 */
package com.valviria.learningPlatform.ui.quan.question;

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
        // Creates a new module bound to this adapter rather than calling the interface default.
        return new BaseLoadMoreModule(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReviewData data) {
        // The defaults remain when the user is null, when CommonUtil.isNull rejects the nickname,
        // or when an exception interrupts the lookups.
        String url = ""; //头像
        String username = "匿名用户" ;//用户名
        try{
            if(data.getUser() != null){
                if(!CommonUtil.isNull(data.getUser().getNickname())){
                    username = data.getUser().getNickname();
                }else {
                    username = "匿名用户";
                }

                // url is set only when getAvatar is non-null, and its value then comes from
                // getAvatarUrl.
                if (data.getUser().getAvatar()!=null){
                    url = data.getUser().getAvatarUrl();
                }
            }else {
                username = "匿名用户";
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        holder.setText(R.id.tv_user, username);
        try {
            if (holder.getViewOrNull(R.id.tv_user) != null) {
                TextView view = holder.getView(R.id.tv_user);
                // FILL_AND_STROKE with a 0.9px stroke thickens the glyphs, so the name looks
                // bolder without changing the typeface.
                view.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                view.getPaint().setStrokeWidth(0.9f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ImageLoader.loadCircle(getContext(), url, holder.getView(R.id.imv_head));
    }
}
