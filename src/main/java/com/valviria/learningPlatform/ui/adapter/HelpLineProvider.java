/*
 * Binds one list row for provider view type 10, choosing the layout and the binding steps from the
 * viewType given at construction. convert first hands the icon, background, title and description
 * to SuperItemUtil, then sets the time. Course rows stop there after hiding the image group and
 * binding meta info. Other rows go on to show the answering user's name, round avatar and reply
 * count. Each stage has its own try/catch, so a failure in a later stage leaves the earlier
 * bindings in place, and a row click goes to SuperItemUtil.goToDetailClosingActivity with the same
 * viewType.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;

public class HelpLineProvider extends BaseItemProvider<SuperData> {

    /**
     * Only set in the constructor; read by getLayoutId, convert and onClick to pick the layout and
     * branches.
     */
    private int viewType;

    public HelpLineProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        // Fixed key the multi-item adapter matches to send rows to this provider; the other
        // providers in this package return 11, 13, 14, 15 and 16.
        return 10;
    }

    @Override
    public int getLayoutId() {
        // Music, course and helpline viewTypes each map to their own layout; any other value falls
        // back to item_help_line.
        return viewType == SuperAdapter.viewTypeMusic ? R.layout.item_help_line_push :
                viewType == SuperAdapter.viewTypeCourse ? R.layout.item_sp8_home :
                        viewType == SuperAdapter.viewTypeHelpline ? R.layout.item_help_line_mo :
                                R.layout.item_help_line;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SuperData data) {
        try {
            SuperItemUtil.bindMessageIcon(holder, data, viewType);

            SuperItemUtil.setItemBackground(holder, data, viewType);

            SuperItemUtil.bindTitleAndDes(holder, data, viewType, data.getTitle(), data.getDescribe());

            try {
                holder.setText(R.id.tv_time, data.getCreate_time());

                // Course rows end here: the image group is hidden and bindMetaInfo fills the rest,
                // so the user and reply fields below are never touched for them.
                if (viewType == SuperAdapter.viewTypeCourse) {
                    holder.setGone(R.id.imv_group, true);

                    SuperItemUtil.bindMetaInfo(holder, data, viewType);

                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Returning here means a throw while setting the time or the course fields also
                // skips the user and reply bindings.
                return;
            }

            //------------回答人信息
            String userName = "匿名用户", cover = "";
            // userName keeps the fallback text when there is no user or the nickname is empty.
            // cover stays "" when the avatar object is null, and is otherwise read from
            // getAvatarUrl.
            try {
                if (data.getUser() != null) {
                    if (CommonUtil.isNull(data.getUser().getNickname())==false) {
                        userName = data.getUser().getNickname();
                    }
                    if (data.getUser().getAvatar() != null) {
                        cover = data.getUser().getAvatarUrl();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                holder.setText(R.id.tv_username, userName);
                ImageLoader.loadCircle(context, cover, (ImageView) holder.getView(R.id.imv_head));


                //回复数
                holder.setGone(R.id.tv_review_num, viewType != SuperAdapter.viewTypeMusic && data.getReview_num()>=1?false:true);

                // The visibility line above hides the count for music rows and for counts below 1.
                // The text is still set, so 3 becomes "3 回答" and 0 is written but not shown.
                holder.setText(R.id.tv_review_num, data.getReview_num() + " 回答");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder holder, @NonNull View view, SuperData data, int position) {
        super.onClick(holder, view, data, position);

        // The whole row opens the detail; this provider registers no child click ids.
        SuperItemUtil.goToDetailClosingActivity(context, data, viewType);
    }

}
