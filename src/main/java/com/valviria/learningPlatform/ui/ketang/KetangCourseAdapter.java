/*
 * Binds course rows for the course-tab lists: cover, duration, a colored type tag, title and one
 * status line. The status line shows a heat count in hot mode and study progress otherwise, so the
 * same adapter serves both lists. setHotMode only sets the field and doesn't redraw rows, so it is
 * called before data arrives. Tapping a row opens the course detail only after a login check.
 * Implementing LoadMoreModule is what lets the fragments call getLoadMoreModule on this adapter.
 */
package com.valviria.learningPlatform.ui.ketang;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.school.CourseDetailBean;
import com.valviria.learningPlatform.ui.school.Sp5CourseDetailActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;

public class KetangCourseAdapter extends BaseQuickAdapter<CourseDetailBean, BaseViewHolder> implements LoadMoreModule {
    private boolean hotMode;

    public KetangCourseAdapter() {
        super(R.layout.item_sp8_course);
        setOnItemClickListener(this::openCourseDetail);
    }

    private void openCourseDetail(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // If checkLogin returns false, the tap stops here. Otherwise the detail page gets the item
        // id and its adapter position.
        if (!LewisUserManager.checkLogin(getContext())) return;
        Sp5CourseDetailActivity.start(getContext(), getItem(position).getId(), position);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Delegates to the interface default, so the library's standard load-more module is used.
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CourseDetailBean item) {
        ImageLoader.load(getContext(), item.getCover(), holder.getView(R.id.imv));

        //不大于0 就隐藏时长
        if (item.getClass_hours() <= 0) {
            // Both branches set visibility because rows are recycled; otherwise a duration hidden
            // for an earlier item would stay hidden.
            holder.setGone(R.id.tv_duration, true);
        } else {
            holder.setText(R.id.tv_duration, CommonUtil.miaoToVideoTime(item.getClass_hours()));
            holder.setGone(R.id.tv_duration, false);
        }

        try {
            // Holds a resolved color value from ContextCompat.getColor, not a resource id.
            int colorRes = 0;
            String tagStr = "";
            ShapeTextView shapeTextView = holder.getView(R.id.tv_tag);
            // open_type 1 chooses required or elective by reis_quired_course; any other open_type
            // is treated as a public course.
            if (item.getOpen_type() == 1) {
                if (item.getReis_quired_course() == 1) {
                    colorRes = ContextCompat.getColor(getContext(), R.color.text_red_sp8);
                    tagStr = "必修";
                } else {
                    colorRes = ContextCompat.getColor(getContext(), R.color.text_orange);
                    tagStr = "选修";
                }
            } else {
                //公开课
                colorRes = ContextCompat.getColor(getContext(), R.color.colorAccent);
                tagStr = "公开课";
            }
            if (colorRes == 0 || CommonUtil.isNull(tagStr)) {
                //不展示
                shapeTextView.setVisibility(View.GONE);
            } else {
                shapeTextView.setVisibility(View.VISIBLE);
                shapeTextView.setText(tagStr);
                // intoBackground is what applies the new solid color to the view's background.
                shapeTextView.getShapeDrawableBuilder().setSolidColor(colorRes).intoBackground();

            }
        } catch (Exception e) {
            // Any failure here leaves the tag as the recycled view last showed it.
            e.printStackTrace();
        }


        holder.setText(R.id.tv_title, item.getName());

        TextView tvView = holder.getView(R.id.tv_view);
        // Reset on every bind because views are recycled: tv_time hidden, tv_view shown, with a
        // default accent text color that the progress branch may override.
        holder.getView(R.id.tv_time).setVisibility(View.GONE);
        holder.getView(R.id.tv_view).setVisibility(View.VISIBLE);
        tvView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccentSp8));

        if (hotMode) {
            tvView.setText("热度" + item.getUser_num());
            Drawable draw = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), R.drawable.icon_hot));
            // setCompoundDrawablesRelative uses the drawable's own bounds, so they are set to 15dp
            // square first.
            draw.setBounds(0, 0, CommonUtil.dip2px(getContext(), 15), CommonUtil.dip2px(getContext(), 15));
            tvView.setCompoundDrawablesRelative(draw, null, null, null);
            tvView.setCompoundDrawablePadding(CommonUtil.dip2px(getContext(), 1));
        } else {
            Drawable draw = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), R.drawable.icon_jindu));
            // Progress 0 and exactly 100 get their own labels and colors. Anything else, such as
            // 45, shows the in-progress label with "45%".
            if (item.getJindu100() == 0) {
                draw.setTint(ContextCompat.getColor(getContext(), R.color.text_red_sp8));
                tvView.setText("未学习");
                tvView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_red_sp8));
            } else if (item.getJindu100() == 100) {
                draw.setTint(ContextCompat.getColor(getContext(), R.color.text_info_sp8));
                tvView.setText("已学完" + "  " + item.getJindu100() + "%");
                tvView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_info_sp8));
            } else {
                draw.setTint(ContextCompat.getColor(getContext(), R.color.colorAccentSp8));
                tvView.setText("已学习" + "  " + item.getJindu100() + "%");
                tvView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccentSp8));
            }

            draw.setBounds(0, 0, CommonUtil.dip2px(getContext(), 15), CommonUtil.dip2px(getContext(), 15));
            tvView.setCompoundDrawablesRelative(draw, null, null, null);
            tvView.setCompoundDrawablePadding(CommonUtil.dip2px(getContext(), 1));
        }
    }

    public void setHotMode(boolean hotMode) {
        this.hotMode = hotMode;
    }
}
