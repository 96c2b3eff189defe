/*
 * Stateless helpers shared by the item providers: they launch detail screens from a SuperData and
 * bind its fields onto row layouts. Each binder takes the BaseViewHolder plus a SuperAdapter type
 * constant that selects card, message or list styling. Most binders probe views with getViewOrNull
 * first, so one method can serve layouts that lack some views. They also wrap their work in
 * try/catch blocks that print and swallow errors, leaving the row partly bound. The binders that
 * hide views before showing them do so because ViewHolders are recycled across items.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.ui.activity.CourseDetailActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.GotoManager;

public class SuperItemUtil {
    /**
     * 跳转到课程详情
     */
    public static void startCourseDetail(Context context, SuperData data) {
        // Goes straight to CourseDetailActivity with id, category, resource type and item type.
        // Unlike goToDetailClosingActivity, it passes no push id.
        CourseDetailActivity.start(context, data.getId(),
                data.getCategory_id(), data.getResource_type(), data.getType());
    }

    /**
     * 跳转到详情，不关闭当前页面
     */
    public static void goToDetail(Context context, SuperData data) {
        // Delegates with mode 0 to goToDetailClosingActivity, which then navigates through
        // GotoManager.
        goToDetailClosingActivity(context, data, 0);
    }

    /**
     * @param context
     * @param data
     * @param type    为 SuperAdapter.TYPE_FINISH_ON_JUMP 时先关闭当前 Activity
     */
    public static void goToDetailClosingActivity(Context context, SuperData data, int type) {
        try {
            // finish() only schedules the close, so the same Activity context can still start the
            // next screen. A non-Activity context skips the finish and just navigates.
            if (type == SuperAdapter.TYPE_FINISH_ON_JUMP && context instanceof Activity) {
                ((Activity) context).finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // GotoManager also receives the push id, which startCourseDetail does not pass.
        GotoManager.goToDetail(context, data.getId(), data.getCategory_id(),
                data.getResource_type(), data.getType(), data.getPush_id());
    }

    /**
     * 卡片样式下按上下位置设置圆角背景
     */
    public static void setItemBackground(BaseViewHolder helper, SuperData data, int type) {
        try {
            // Only the card style gets rounded backgrounds; other styles keep whatever background
            // the layout gives.
            if (type != SuperAdapter.TYPE_CARD) {
                return;
            }
            // Vertical margins are zeroed so consecutive cards sit flush, and their top, middle
            // and bottom backgrounds read as one rounded block.
            if (helper.itemView.getLayoutParams() != null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                params.topMargin = 0;
                params.bottomMargin = 0;
            }
            // A top-only row rounds its top corners and a last-only row its bottom corners. A row
            // that is both, a group of one, rounds all four, and middle rows get plain white.
            if (data.isTop_ui() && !data.isLast_ui()) {
                helper.itemView.setBackgroundResource(R.drawable.bg_home_top_r10_white);
            } else if (!data.isTop_ui() && data.isLast_ui()) {
                helper.itemView.setBackgroundResource(R.drawable.bg_home_bottom_r10_white);
            } else if (data.isTop_ui() && data.isLast_ui()) {
                helper.itemView.setBackgroundResource(R.drawable.bg_home_all_r10_white);
            } else {
                helper.itemView.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示置顶，作者，时间，地址，阅览量等信息
     */
    public static void bindMetaInfo(BaseViewHolder helper, SuperData data, int type) {
        try {
            if (helper.getViewOrNull(R.id.tv_top) != null)
                helper.setGone(R.id.tv_top, !data.isIs_top());
            if (helper.getViewOrNull(R.id.tv_user) != null) {
                // The user view is always removed here, whatever the item holds.
                helper.setGone(R.id.tv_user, true);
            }
            if (helper.getViewOrNull(R.id.tv_time) != null) {
                // The time view is removed when create_time is empty, but its text is set either
                // way.
                helper.setGone(R.id.tv_time, CommonUtil.isNull(data.getCreate_time()));
                helper.setText(R.id.tv_time, data.getCreate_time());
            }
            if (helper.getViewOrNull(R.id.tv_address) != null) {
                // The address follows the same rule as the time: removed when empty, text set
                // regardless.
                helper.setGone(R.id.tv_address, CommonUtil.isNull(data.getAddress()));
                helper.setText(R.id.tv_address, data.getAddress());
            }

            String s = "";
            try {
                s = "阅览量";
                if (data.getResource_type() != 1 && data.getResource_type() != 3) {
                    data.getResource_type();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (helper.getViewOrNull(R.id.tv_view) != null) {
                // The count view is removed for an empty count or the string "0". Otherwise it
                // shows the prefix joined to the raw count, so view "120" gives 阅览量120.
                helper.setGone(R.id.tv_view, CommonUtil.isNull(data.getView()) || data.getView().equals("0"));
                helper.setText(R.id.tv_view, s + data.getView());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置直播状态（文字标签 + 直播中图标）
     */
    public static void bindMatchLiveStatus(Context context, BaseViewHolder helper, SuperData data, int type) {
        try {
            // Both views must exist; a layout with only one of them gets no status at all.
            if (helper.getViewOrNull(R.id.tv_live_status_for_match) == null
                    || helper.getViewOrNull(R.id.iv_living_for_match) == null) {
                return;
            }
            TextView tv_live_status_for_match = (TextView) helper.getView(R.id.tv_live_status_for_match);
            ImageView iv_living_for_match = (ImageView) helper.getView(R.id.iv_living_for_match);

            // Both are hidden first so a recycled row never keeps the previous item's badge. Type
            // 2 items and statuses outside 0 to 3 stay hidden.
            tv_live_status_for_match.setVisibility(View.GONE);
            iv_living_for_match.setVisibility(View.GONE);

            if (data.getType() == 2) {
                return;
            } else {
                // Statuses 0, 2 and 3 use the text badge with a ready or lived background, and
                // status 1 shows only the living icon.
                if (data.getLive_status() == 0) {// 预约
                    tv_live_status_for_match.setVisibility(View.VISIBLE);
                    tv_live_status_for_match.setText("预告");
                    tv_live_status_for_match.setBackgroundResource(R.drawable.status_ready_bg);

                } else if (data.getLive_status() == 1) {// 直播中
                    iv_living_for_match.setVisibility(View.VISIBLE);

                } else if (data.getLive_status() == 2) {// 回放
                    tv_live_status_for_match.setVisibility(View.VISIBLE);
                    tv_live_status_for_match.setText("回放");
                    tv_live_status_for_match.setBackgroundResource(R.drawable.status_lived_bg);

                } else if (data.getLive_status() == 3) {// 生成回放中
                    tv_live_status_for_match.setVisibility(View.VISIBLE);
                    tv_live_status_for_match.setText("生成回放中");
                    tv_live_status_for_match.setBackgroundResource(R.drawable.status_lived_bg);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置直播状态 文字版
     */
    public static void bindLiveStatusText(Context context, BaseViewHolder helper, SuperData data, int type) {
        try {
            if (helper.getViewOrNull(R.id.tv_live_status) == null) {
                return;
            }
            TextView tv_live_status = (TextView) helper.getView(R.id.tv_live_status);

            // Type 2 items hide the status line; every other type shows it.
            if (data.getType() == 2) {//资讯
                tv_live_status.setVisibility(View.GONE);
            } else {// 视频，直播
                tv_live_status.setVisibility(View.VISIBLE);
                // Padding is 4dp and the icon side is 14dp, both converted to pixels for the
                // current density. Card style uses 12dp accent text, and other styles use 14dp
                // content-colour text.
                int padding = CommonUtil.dip2px(context, 4f);
                if (type == SuperAdapter.TYPE_CARD) {
                    tv_live_status.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    tv_live_status.setTextColor(ContextCompat.getColor(context, R.color.colorAccentSp5));
                } else {
                    tv_live_status.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    tv_live_status.setTextColor(ContextCompat.getColor(context, R.color.text_content));
                }
                int drawableWidth = CommonUtil.dip2px(context, 14f);

                if (data.getLive_status() == 0) {// 预约
                    // Any icon left from a recycled row is cleared. The green preview label is
                    // followed by the start time only when one is set.
                    tv_live_status.setCompoundDrawables(null, null, null, null);

                    String text = "";
                    text = "<font color='#709C44'>预告     </font>";
                    if (!CommonUtil.isNull(data.getStart_time())) {
                        text += "开播时间: " + data.getStart_time();
                    }
                    tv_live_status.setText(Html.fromHtml(text));
                } else if (data.getLive_status() == 1) {// 直播中
                    Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_living);
                    // wrap makes the drawable usable with DrawableCompat tinting. setBounds is
                    // needed because setCompoundDrawables and its relative form draw with the
                    // drawable's own bounds, here a 14dp square.
                    drawable = DrawableCompat.wrap(drawable);// 转为兼容模式
                    drawable.setBounds(0, 0, drawableWidth, drawableWidth);
                    // The live icon goes on the start side with the 4dp gap.
                    tv_live_status.setCompoundDrawablesRelative(drawable, null, null, null);
                    tv_live_status.setCompoundDrawablePadding(padding);

                    // Card style keeps the card text colour for the live label, and the list style
                    // colours it red through HTML font markup.
                    if (type == SuperAdapter.TYPE_CARD) {
                        tv_live_status.setText("直播中");
                    } else {
                        tv_live_status.setText(Html.fromHtml("<font color='#F44736'>直播中</font>"));
                    }

                } else if (data.getLive_status() == 2) {// 回放
                    Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_playback);
                    drawable = DrawableCompat.wrap(drawable);// 转为兼容模式
                    drawable.setBounds(0, 0, drawableWidth, drawableWidth);
                    tv_live_status.setCompoundDrawablePadding(padding);
                    // The playback icon is placed on the left. The label is followed by the view
                    // count, so view "35" gives 回放, then 阅览量35.
                    tv_live_status.setCompoundDrawables(drawable, null, null, null);

                    String text = "";
                    text = "<font color='%s'>回放</font>   阅览量";
                    String color = "#8C9098";
                    if (type == SuperAdapter.TYPE_CARD) {
                        color = "";
                    }
                    // String.format fills the %s colour slot: the list style gets #8C9098, and
                    // card style substitutes an empty string.
                    text = String.format(text, color);
                    tv_live_status.setText(Html.fromHtml(text + data.getView()));

                } else if (data.getLive_status() == 3) {// 生成回放中
                    // Status 3 clears any icon and shows only the formatted label.
                    tv_live_status.setCompoundDrawables(null, null, null, null);

                    String text = "";
                    text = "<font color='%s'>生成回放中</font>";
                    String color = "#8C9098";
                    if (type == SuperAdapter.TYPE_CARD) {
                        color = "";
                    }
                    text = String.format(text, color);
                    tv_live_status.setText(Html.fromHtml(text));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置直播状态 图标版
     */
    public static void bindLiveStatusIcon(Context context, BaseViewHolder helper, SuperData data, int type) {
        try {
            if (helper.getViewOrNull(R.id.imv_live_status) == null) {
                return;
            }
            ImageView imv_live_status = (ImageView) helper.getView(R.id.imv_live_status);
            // The icon is hidden first so a recycled row drops the previous one. Statuses 0 to 3
            // then each map to their own icon, and type 2 or any other status leaves it hidden.
            imv_live_status.setVisibility(View.GONE);

            if (data.getType() == 2) {//资讯
                return;
            } else {// 视频，直播
                if (data.getLive_status() == 0) {// 预约
                    imv_live_status.setVisibility(View.VISIBLE);
                    imv_live_status.setImageResource(R.mipmap.icon_live_status_0);

                } else if (data.getLive_status() == 1) {// 直播中
                    imv_live_status.setVisibility(View.VISIBLE);
                    imv_live_status.setImageResource(R.mipmap.icon_live_status_1);

                } else if (data.getLive_status() == 2) {// 回放
                    imv_live_status.setVisibility(View.VISIBLE);
                    imv_live_status.setImageResource(R.mipmap.icon_live_status_2);

                } else if (data.getLive_status() == 3) {// 生成回放中
                    imv_live_status.setVisibility(View.VISIBLE);
                    imv_live_status.setImageResource(R.mipmap.icon_live_status_3);
                } else {
                    imv_live_status.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置标题和描述文字
     */
    public static void bindTitleAndDes(BaseViewHolder helper, SuperData data, int type, String title, String des) {
        // The defaults are 10 title lines and 2 description lines, and each listed type overrides
        // them. A description limit of 0 later hides the description, as with TYPE_NO_DES and
        // TYPE_TWO_LINE_TITLE.
        int titleMaxLine = 10;
        int desMaxLine = 2;
        if (type == SuperAdapter.TYPE_MESSAGE) {// 消息列表
            titleMaxLine = 2;
            desMaxLine = 2;
        } else if (type == SuperAdapter.TYPE_FINISH_ON_JUMP) {
            titleMaxLine = 3;
            desMaxLine = 1;
        } else if (type == SuperAdapter.TYPE_NO_DES) {
            desMaxLine = 0;
        } else if (type == SuperAdapter.TYPE_TWO_LINE_TITLE) {
            titleMaxLine = 2;
            desMaxLine = 0;
        }
        // Title and description use separate try blocks, so a failure on one still lets the other
        // bind.
        try {
            if (helper.getViewOrNull(R.id.tv_title) != null) {
                TextView tv_title = (TextView) helper.getView(R.id.tv_title);
                // FILL_AND_STROKE with a 0.9 stroke thickens the glyphs, giving bold-looking text
                // without a bold typeface.
                tv_title.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);// 描边加粗
                tv_title.getPaint().setStrokeWidth(0.9f);//设置描边宽度
                tv_title.setMaxLines(titleMaxLine);
                // A non-empty highlight takes priority over the title argument; otherwise a null
                // title becomes an empty string.
                if (!CommonUtil.isNull(data.getHighlight())) {
                    tv_title.setText(Html.fromHtml(data.getHighlight()));
                } else {
                    tv_title.setText(CommonUtil.isNull(title) ? "" : title);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (helper.getViewOrNull(R.id.tv_des) != null) {
                TextView tv_des = (TextView) helper.getView(R.id.tv_des);
                tv_des.setMaxLines(desMaxLine);
                // The description is hidden when it is empty or when the style allows no lines.
                if (CommonUtil.isNull(des) || desMaxLine == 0) {
                    tv_des.setVisibility(View.GONE);
                } else {
                    // 标题超过20字时不显示描述
                    if (CommonUtil.isNull(title) || title.length() <= 20) {
                        // A 20-character title keeps the description and a 21-character one hides
                        // it. The length comes from the title argument, not the highlight.
                        tv_des.setVisibility(View.VISIBLE);
                        // The description is parsed as HTML, like the highlight.
                        tv_des.setText(Html.fromHtml(des));
                    } else {
                        tv_des.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置消息中心的图标
     */
    public static void bindMessageIcon(BaseViewHolder helper, SuperData data, int type) {
        try {
            // Only message-list rows get the category icon and the unread dot.
            if (type != SuperAdapter.TYPE_MESSAGE) {// 消息列表专用
                return;
            }
            if (helper.getViewOrNull(R.id.imv_icon) != null && helper.getViewOrNull(R.id.imv_push_type) != null) {
                // The category name is set as text on imv_push_type only when present.
                if (!CommonUtil.isNull(data.getModel_name())) {
                    helper.setText(R.id.imv_push_type, data.getModel_name());
                }
                String model_name = data.getModel_name();
                // The name selects one of six category icons. An unlisted name leaves the icon the
                // view already had.
                switch (model_name) {
                    case "政策资讯":
                        helper.setImageResource(R.id.imv_icon, R.mipmap.icon_message_news);
                        break;
                    case "美丽乡村":
                        helper.setImageResource(R.id.imv_icon, R.mipmap.icon_message_country);
                        break;
                    case "技术学习":
                        helper.setImageResource(R.id.imv_icon, R.mipmap.icon_message_technology);
                        break;
                    case "学习深造":
                        helper.setImageResource(R.id.imv_icon, R.mipmap.icon_message_study);
                        break;
                    case "乡村振兴电视夜校":
                        helper.setImageResource(R.id.imv_icon, R.mipmap.icon_message_show);
                        break;
                    case "热线求助":
                        helper.setImageResource(R.id.imv_icon, R.mipmap.icon_message_helpline);
                        break;
                }
            }

            if (helper.getViewOrNull(R.id.view_read) != null) {
                // setVisible reserves the dot's space: the dot is visible for unread items and
                // invisible, not gone, for read ones.
                helper.setVisible(R.id.view_read, !data.isIs_read());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 图片区域可见时调整左边最小高度
     */
    public static void adjustLeftMinHeight(BaseViewHolder helper, SuperData data, int type) {
        int minHeight = type == SuperAdapter.TYPE_CARD ?
                CommonUtil.dip2px(helper.itemView.getContext(), 60f) :
                CommonUtil.dip2px(helper.itemView.getContext(), 60f);
        // This reads imv_group's current visibility, so it must run after the row's image area has
        // been shown or hidden. With the image visible, ll_left gets a 60dp minimum height.
        if (helper.getViewOrNull(R.id.imv_group) != null && helper.getViewOrNull(R.id.ll_left) != null) {
            if (helper.getView(R.id.imv_group).getVisibility() == View.VISIBLE) {
                helper.getView(R.id.ll_left).setMinimumHeight(minHeight);
            } else {
                helper.getView(R.id.ll_left).setMinimumHeight(-2);
            }
        }
    }

}
