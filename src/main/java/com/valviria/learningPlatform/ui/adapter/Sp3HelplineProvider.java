/*
 * Binds question-style items that show an author name and avatar, a creation time and an answer
 * count. getLayoutId picks one of three layouts by ui_type, and this provider keeps no
 * image-radius state. convert first applies the shared AdapterUtils header and title helpers, then
 * resolves the author with fallbacks, then fills the time and answer count. A row tap opens the
 * detail screen through AdapterUtils.goToDetail.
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

public class Sp3HelplineProvider extends BaseItemProvider<SuperData> {
    private int ui_type;

    public Sp3HelplineProvider(int ui_type) {
        this.ui_type = ui_type;
    }

    @Override
    public int getLayoutId() {
        // UI_PUSH and UI_HELPLINE each have their own layout; every other ui_type uses
        // item_help_line.
        if (ui_type == SuperAdapter.UI_PUSH) {
            return R.layout.item_help_line_push;
        } else if (ui_type == SuperAdapter.UI_HELPLINE) {
            return R.layout.item_help_line_mo;
        } else {
            return R.layout.item_help_line;
        }
    }

    @Override
    public int getItemViewType() {
        // View type 10 keys this provider in the adapter.
        return 10;
    }

    @Override
    public void convert(BaseViewHolder helper, SuperData item) {
        try {
            AdapterUtils.setTopTypeUI(helper, item, ui_type);
            AdapterUtils.setBgTopLastRoundedUI(helper, item, ui_type);
            AdapterUtils.setTitleStyle(helper, item, ui_type, item.getTitle(), item.getDescribe());
            // The defaults are "匿名用户" (anonymous user) and an empty avatar. They stay in place
            // when the user is null, the nickname is empty, or the avatar is null.
            String username = "匿名用户";
            String avatar = "";
            // The inner try means a failure while reading the user keeps the defaults and still
            // lets the time and answer count bind.
            try {
                if (item.getUser() != null) {
                    if (!CommonUtil.isNull(item.getUser().getNickname())) {
                        username = item.getUser().getNickname();
                    }
                    if (item.getUser().getAvatar() != null) {
                        avatar = item.getUser().getAvatar().getCover();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            helper.setText(R.id.tv_username, username);
            // When no avatar was found, an empty string is passed, and ImageLoader decides what to
            // show.
            ImageLoader.loadCircle(context, avatar, (ImageView) helper.getView(R.id.imv_head));

            helper.setText(R.id.tv_time, item.getCreate_time());
            // Always hidden on UI_PUSH; otherwise hidden only when the count is below 1. For
            // example, 0 is hidden, and 3 shows "3 回答" (3 answers).
            helper.setGone(R.id.tv_review_num, (ui_type == SuperAdapter.UI_PUSH) ? true : item.getReview_num() < 1);
            helper.setText(R.id.tv_review_num, item.getReview_num() + " 回答");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, SuperData data, int position) {
        super.onClick(helper, view, data, position);
        AdapterUtils.goToDetail(context, data, ui_type);
    }


}
