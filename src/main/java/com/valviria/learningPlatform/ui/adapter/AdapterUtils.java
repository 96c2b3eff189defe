/*
 * Static helpers that item providers call to bind a SuperData row into a BaseViewHolder and to
 * open detail screens on click. The originAdaptUI argument (SuperAdapter.UI_HOME, UI_PUSH or
 * UI_DETAIL_MORE) selects which screen's styling applies. Most binding helpers first check with
 * getViewOrNull that a view exists in the current layout, so one helper serves layouts that lack
 * some views. Most also catch and print exceptions, so one bad field does not stop the rest of the
 * row from binding. setWhenImageGone reads the visibility of imv_group, so it has to run after
 * that visibility has been set.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.ui.activity.CourseDetailActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.GotoManager;

public class AdapterUtils {

    /**
     * 跳转到详情页面
     */
    public static void goToDetail(Context context, SuperData resultData) {
        goToDetail(context, resultData, 0);
    }

    /**
     * The Activity is finished only for rows from the "more" detail list, so pressing back does
     * not return to it. A Context that is not an Activity is left open.
     */
    public static void goToDetail(Context context, SuperData resultData, int originAdaptUI) {
        try {
            if (originAdaptUI == SuperAdapter.UI_DETAIL_MORE) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Navigation is outside the try, so it runs even if finishing failed, and a null
        // resultData throws here.
        GotoManager.goToDetail(context, resultData.getId(), resultData.getCategory_id(), resultData.getResource_type(),
                resultData.getType(), resultData.getPush_id());
    }

    /**
     * 跳转至课程界面
     * 课程详情查询参数与其他略有不同。
     */
    public static void goToCourse(Context context, SuperData resultData) {
        // Unlike goToDetail, this passes no push id and never finishes the current screen.
        CourseDetailActivity.start(context, resultData.getId(), resultData.getCategory_id(), resultData.getResource_type(), resultData.getType());
    }

    /**
     * 统一整个item的背景（首页才设置）
     */
    public static void setBgTopLastRoundedUI(BaseViewHolder baseViewHolder, SuperData resultData, int originAdaptUI) {
        try {
            // Only home-screen rows get card backgrounds. Rows on other screens keep the
            // background from their layout.
            if (originAdaptUI != SuperAdapter.UI_HOME) {
                return;
            }
            // The two flags mark a row's place in a group. A top-only row gets a rounded top, a
            // last-only row a rounded bottom, a row that is both (a one-row group) is rounded all
            // round, and a middle row is plain white, so neighbouring rows join into one card.
            if (resultData.isTop_ui() && !resultData.isLast_ui()) {  // 添加顶部圆角！
                baseViewHolder.itemView.setBackgroundResource(R.drawable.bg_home_top_r10_white);
            } else if (!resultData.isTop_ui() && resultData.isLast_ui()) { // 添加底部圆角！
                baseViewHolder.itemView.setBackgroundResource(R.drawable.bg_home_bottom_r10_white);
            } else if (resultData.isTop_ui() && resultData.isLast_ui()) {
                baseViewHolder.itemView.setBackgroundResource(R.drawable.bg_home_all_r10_white);
            } else {
                baseViewHolder.itemView.setBackgroundColor(Color.WHITE);   // 中间还是纯色背景！
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取推送的类型
     */
    public static void setTopTypeUI(BaseViewHolder baseViewHolder, SuperData resultData, int originAdaptUI) {
        try {
            // Category icons and the read marker apply only to the push list.
            if (originAdaptUI != SuperAdapter.UI_PUSH) {
                return;
            }
            // The label and icon are changed only when both views exist. The read marker at the
            // end is checked on its own.
            if (baseViewHolder.getViewOrNull(R.id.imv_icon) != null && baseViewHolder.getViewOrNull(R.id.imv_push_type) != null) {
                // An empty category name leaves the label text unchanged.
                if (!CommonUtil.isNull(resultData.getModel_name())) {
                    baseViewHolder.setText(R.id.imv_push_type, resultData.getModel_name());
                }

                // The name is mapped to an index first, then the index to a drawable. For example,
                // "技术学习" gives 2, which gives icon_message_technology. Any name not listed keeps
                // -1, and the icon view is left as it was.
                int drawableIndex = -1;
                // A null category name is switched as an empty string, so it matches no case and
                // the read marker below is still updated.
                switch (resultData.getModel_name() == null ? "" : resultData.getModel_name()) {
                    case "政策资讯":
                        drawableIndex = 0;
                        break;
                    case "美丽乡村":
                        drawableIndex = 1;
                        break;
                    case "技术学习":
                        drawableIndex = 2;
                        break;
                    case "学习深造":
                        drawableIndex = 3;
                        break;
                    case "乡村振兴电视夜校":
                        drawableIndex = 4;
                        break;
                    case "热线求助":
                        drawableIndex = 5;
                        break;
                }
                switch (drawableIndex) {
                    case 0:
                        baseViewHolder.setImageResource(R.id.imv_icon, R.mipmap.icon_message_news);
                        break;
                    case 1:
                        baseViewHolder.setImageResource(R.id.imv_icon, R.mipmap.icon_message_country);
                        break;
                    case 2:
                        baseViewHolder.setImageResource(R.id.imv_icon, R.mipmap.icon_message_technology);
                        break;
                    case 3:
                        baseViewHolder.setImageResource(R.id.imv_icon, R.mipmap.icon_message_study);
                        break;
                    case 4:
                        baseViewHolder.setImageResource(R.id.imv_icon, R.mipmap.icon_message_show);
                        break;
                    case 5:
                        baseViewHolder.setImageResource(R.id.imv_icon, R.mipmap.icon_message_helpline);
                        break;
                }
            }
            if (baseViewHolder.getViewOrNull(R.id.view_read) != null) {
                // The marker is visible only while the item is unread.
                baseViewHolder.setVisible(R.id.view_read, !resultData.isIs_read());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks line limits by screen, then fills the title and description views. UI_PUSH allows 2
     * title and 2 description lines, UI_DETAIL_MORE allows 1 and 1, and any other screen allows 10
     * title lines and 2 description lines.
     */
    public static void setTitleStyle(BaseViewHolder baseViewHolder, SuperData resultData, int originAdaptUI, String title, String des) {
        int titleMaxLine, desMaxLine;
        if (originAdaptUI == SuperAdapter.UI_PUSH) {
            titleMaxLine = 2;
            desMaxLine = 2;
        } else if (originAdaptUI == SuperAdapter.UI_DETAIL_MORE) {
            desMaxLine = 1;
            titleMaxLine = 1;
        } else {
            desMaxLine = 2;
            titleMaxLine = 10;
        }

        try {
            if (baseViewHolder.getViewOrNull(R.id.tv_title) != null) {
                TextView textView;
                textView = (TextView) baseViewHolder.getView(R.id.tv_title);
                // Filling and stroking the glyphs with a 0.9 stroke thickens the title text
                // without switching to a bold typeface.
                textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                textView.getPaint().setStrokeWidth(0.9f);
                textView.setMaxLines(titleMaxLine);
                // Non-empty HTML highlight text takes precedence over the title argument. An empty
                // title shows as an empty string.
                if (!CommonUtil.isNull(resultData.getHighlight())) {
                    textView.setText(Html.fromHtml(resultData.getHighlight()));
                } else {
                    textView.setText(CommonUtil.isNull(title) ? "" : title);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            if (baseViewHolder.getViewOrNull(R.id.tv_des) != null) {
                TextView textView;
                textView = (TextView) baseViewHolder.getView(R.id.tv_des);
                textView.setMaxLines(desMaxLine);
                // An empty description sets the view to GONE, so its space collapses instead of
                // leaving a blank line. Otherwise the text is parsed as HTML.
                if (CommonUtil.isNull(des)) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(Html.fromHtml(des));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置直播栏目的Item的UI
     */
    public static void setLiveTVInfoUISp5(Context ctx, BaseViewHolder baseViewHolder, SuperData resultData, int originAdaptUI) {
        // Returns early when the layout has no tv_live_status, so the same call is harmless for
        // rows without a live section.
        try {
            if (baseViewHolder.getViewOrNull(R.id.tv_live_status) == null) {
                return;
            }

            TextView textView = (TextView) baseViewHolder.getView(R.id.tv_live_status);
            // Rows of type 2 get no status line, the same rule setLiveTVInfoUIMatch applies.
            if (resultData.getType() == 2) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);

                // Drawable padding of 4dp and icon size of 14dp, both converted to pixels before
                // use.
                int tvReDrawable4 = CommonUtil.dip2px(ctx, 4);
                // Home rows use 12dp accent-coloured text, while other screens use 14dp
                // content-coloured text.
                if (originAdaptUI == SuperAdapter.UI_HOME) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    textView.setTextColor(ContextCompat.getColor(ctx, R.color.colorAccentSp5));
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    textView.setTextColor(ContextCompat.getColor(ctx, R.color.text_content));
                }
                int textViewDrawableWH = CommonUtil.dip2px(ctx, 14);

                // Each live_status from 0 to 3 sets both the text and the drawable, clearing any
                // icon left on a recycled view. Any other value leaves the view as it was last
                // bound.
                if (resultData.getLive_status() == 0) {
                    textView.setCompoundDrawables(null, null, null, null);
                    textView.setText(Html.fromHtml("<font color='#709C44'>预告     </font>开播时间: " + resultData.getStart_time()));
                } else if (resultData.getLive_status() == 1) {
                    // setCompoundDrawables and setCompoundDrawablesRelative draw a drawable at its
                    // bounds, so the bounds are set to 14dp square first, or the icon would have
                    // no size.
                    Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(ctx, R.mipmap.icon_living));
                    drawable.setBounds(0, 0, textViewDrawableWH, textViewDrawableWH);
                    textView.setCompoundDrawablesRelative(drawable, null, null, null);
                    textView.setCompoundDrawablePadding(tvReDrawable4);
                    textView.setText(Html.fromHtml("<font color='#F44736'>直播中</font>"));
                } else if (resultData.getLive_status() == 2) {
                    Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(ctx, R.mipmap.icon_playback));
                    drawable.setBounds(0, 0, textViewDrawableWH, textViewDrawableWH);
                    textView.setCompoundDrawablePadding(tvReDrawable4);
                    textView.setCompoundDrawables(drawable, null, null, null);
                    // On home, plain text is used so the accent colour set above applies. Other
                    // screens colour the word through a font tag.
                    if (originAdaptUI == SuperAdapter.UI_HOME) {
                        textView.setText("回放");
                    } else {
                        textView.setText(Html.fromHtml("<font color='#8C9098'>回放</font>"));
                    }
                } else if (resultData.getLive_status() == 3) {
                    textView.setCompoundDrawables(null, null, null, null);
                    textView.setText(Html.fromHtml("<font color='#8C9098'>生成回放中</font>"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置专题的直播课程的UI
     */
    public static void setLiveTVInfoUIMatch(Context ctx, BaseViewHolder baseViewHolder, SuperData resultData, int originAdaptUI) {
        // Returns unless both the status text and the live image exist in this layout.
        try {
            if (baseViewHolder.getViewOrNull(R.id.tv_live_status_for_match) == null || baseViewHolder.getViewOrNull(R.id.iv_living_for_match) == null) {
                return;
            }

            TextView textView = (TextView) baseViewHolder.getView(R.id.tv_live_status_for_match);
            ImageView liverImv = (ImageView) baseViewHolder.getView(R.id.iv_living_for_match);
            // Both views start hidden, so a recycled row cannot keep an earlier state. At most one
            // view is shown below: the image for status 1, and the text with its own background
            // for 0, 2 and 3.
            textView.setVisibility(View.GONE);  // 默认全部是隐藏
            liverImv.setVisibility(View.GONE);  // 默认全部是隐藏

            if (resultData.getType() == 2) {
                return; // 视频没有直播状态！进行屏蔽
            }

            if (resultData.getLive_status() == 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText("预告");
                textView.setBackgroundResource(R.drawable.status_ready_bg);
            } else if (resultData.getLive_status() == 1) {
                liverImv.setVisibility(View.VISIBLE);
            } else if (resultData.getLive_status() == 2) {
                textView.setVisibility(View.VISIBLE);
                textView.setText("回放");
                textView.setBackgroundResource(R.drawable.status_lived_bg);
            } else if (resultData.getLive_status() == 3) {
                textView.setVisibility(View.VISIBLE);
                textView.setText("生成回放中");
                textView.setBackgroundResource(R.drawable.status_lived_bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置底部的UI信息
     */
    public static void setBottomUI(BaseViewHolder baseViewHolder, SuperData resultData, int originAdaptUI) {
        // tv_top shows only for pinned items, and tv_user is always hidden. Time and address are
        // hidden when empty, but their text is still set.
        try {
            if (baseViewHolder.getViewOrNull(R.id.tv_top) != null) {
                baseViewHolder.setGone(R.id.tv_top, !resultData.isIs_top());
            }
            if (baseViewHolder.getViewOrNull(R.id.tv_user) != null) {
                baseViewHolder.setGone(R.id.tv_user, true);
            }
            if (baseViewHolder.getViewOrNull(R.id.tv_time) != null) {
                baseViewHolder.setGone(R.id.tv_time, CommonUtil.isNull(resultData.getCreate_time()));
                baseViewHolder.setText(R.id.tv_time, resultData.getCreate_time());
            }
            if (baseViewHolder.getViewOrNull(R.id.tv_address) != null) {
                baseViewHolder.setGone(R.id.tv_address, CommonUtil.isNull(resultData.getAddress()));
                baseViewHolder.setText(R.id.tv_address, resultData.getAddress());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 由于更改被拉伸的现象！
     */
    public static void setWhenImageGone(BaseViewHolder holder, SuperData item, int originAdaptUI) {
        // Minimum height is 97dp on home and 85dp elsewhere, converted to pixels.
        int minHeightDp = originAdaptUI == SuperAdapter.UI_HOME ? 97 : 85;
        int minHeight = CommonUtil.dip2px(holder.itemView.getContext(), minHeightDp);
        if (holder.getViewOrNull(R.id.imv_group) != null && holder.getViewOrNull(R.id.ll_left) != null) {
            boolean isImvShow = holder.getView(R.id.imv_group).getVisibility() == View.VISIBLE;
            // While the image group is visible, the left column gets the minimum height. When it
            // is hidden, the constant WRAP_CONTENT (a negative value) is passed, which sets no
            // minimum.
            if (isImvShow) {
                holder.getView(R.id.ll_left).setMinimumHeight(minHeight);
            } else {
                holder.getView(R.id.ll_left).setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
