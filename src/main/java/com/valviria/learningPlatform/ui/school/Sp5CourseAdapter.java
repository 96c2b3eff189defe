/*
 * Binds course rows, with load-more paging, to a RecyclerView list. Each row shows a cover,
 * semester and required/elective tags, a title, an optional description and a progress figure, and
 * tapping it opens the course detail screen. The progress figure shows finished learners out of
 * total learners for a teacher of the course's school when expandMode is 0; otherwise it shows
 * class hours learned. With expandMode 1, each row gets a toggle that expands a nested list, bound
 * by the inner adapter, showing a learning percentage for each video. expandMode and hideTags are
 * read at bind time, so changing them affects only rows bound afterwards.
 */
package com.valviria.learningPlatform.ui.school;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.school.CourseDetailBean;
import com.valviria.learningPlatform.bean.school.CourseVideoItemBean;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;

public class Sp5CourseAdapter extends BaseQuickAdapter<CourseDetailBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * 0 shows no expander and lets teachers see learner counts; 1 adds the per-row video toggle
     * and always shows class hours.
     */
    private int expandMode = 0;
    /**
     * When true, both tags are hidden.
     */
    private boolean hideTags;

    public void setExpandMode(int mode) {
        this.expandMode = mode;
    }

    public void setHideTags(boolean hideTags) {
        this.hideTags = hideTags;
    }

    public Sp5CourseAdapter() {
        super(R.layout.item_course_sp5);
        // A tap on a row opens the course detail for that position.
        setOnItemClickListener((adapter, view, position) -> {
            openDetail(adapter, view, position);
        });
    }

    /**
     * Implementing LoadMoreModule with this factory lets the adapter use the library's load-more
     * support.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return new BaseLoadMoreModule(adapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CourseDetailBean item) {
        ImageLoader.loadRounded(getContext(), item.getCover(), (ImageView) holder.getView(R.id.imv), 5);
        TextView tv_tag1 = holder.getView(R.id.tv_tag1);
        tv_tag1.setVisibility(hideTags ? View.GONE : View.VISIBLE);
        tv_tag1.setText("第" + item.getSemester() + "学期");
        tv_tag1.setBackgroundResource(R.drawable.shape_tag_org_13);
        TextView tv_tag2 = holder.getView(R.id.tv_tag2);
        tv_tag2.setVisibility(View.VISIBLE);
        // Tag 2 shows 必修 for value 1 and 选修 for value 2; any other value, or hideTags, hides it,
        // overriding the visibility set just above.
        if (item.getReis_quired_course() == 1 && !hideTags) {
            tv_tag2.setVisibility(View.VISIBLE);
            tv_tag2.setText("必修");
            tv_tag2.setBackgroundResource(R.drawable.shape_tag_red_24);
        } else if (item.getReis_quired_course() == 2 && !hideTags) {
            tv_tag2.setVisibility(View.VISIBLE);
            tv_tag2.setText("选修");
            tv_tag2.setBackgroundResource(R.drawable.shape_tag_green_24);
        } else {
            tv_tag2.setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_title, item.getName());
        if (!CommonUtil.isNull(item.getDescribe())) {
            holder.setText(R.id.tv_des, item.getDescribe());
            holder.setGone(R.id.tv_des, false);
        } else {
            holder.setGone(R.id.tv_des, true);
        }
        // Teacher view shows finished learners over total learners, e.g. 3 of 12 reads "3" "/12"
        // 人; the first number is red at 0 and accent otherwise.
        if (LewisUserManager.iisTeacher(item.getSchool_id()) && expandMode == 0) {
            holder.setText(R.id.tv_info1, "已学完");
            holder.setText(R.id.tv_num1, "" + item.getUser_learned());
            holder.setText(R.id.tv_num2, "/" + item.getUser_num());
            holder.setText(R.id.tv_info2, "人");
            if (item.getUser_learned() < 1) {
                holder.setTextColor(R.id.tv_num1, ContextCompat.getColor(getContext(), R.color.text_red));
            } else {
                holder.setTextColor(R.id.tv_num1, ContextCompat.getColor(getContext(), R.color.colorAccent));
            }
            // The total turns accent only when everyone has finished and there is at least one
            // learner, so 12/12 is accent while 0/0 stays grey.
            if (item.getUser_learned() >= item.getUser_num() && item.getUser_num() > 0) {
                holder.setTextColor(R.id.tv_num2, ContextCompat.getColor(getContext(), R.color.colorAccent));
            } else {
                holder.setTextColor(R.id.tv_num2, ContextCompat.getColor(getContext(), R.color.text_info));
            }
        } else {
            holder.setText(R.id.tv_info1, "已学");
            holder.setText(R.id.tv_num1, item.getClass_learnedText());
            holder.setText(R.id.tv_num2, "");
            holder.setText(R.id.tv_info2, "学时");
            // Class hours are red below 1, accent once learned reaches class_hours, and neutral in
            // between.
            if (item.getClass_learned() < 1) {
                holder.setTextColor(R.id.tv_num1, ContextCompat.getColor(getContext(), R.color.text_red));
            } else if (item.getClass_learned() >= item.getClass_hours()) {
                holder.setTextColor(R.id.tv_num1, ContextCompat.getColor(getContext(), R.color.colorAccent));
            } else {
                holder.setTextColor(R.id.tv_num1, ContextCompat.getColor(getContext(), R.color.text_info));
            }
        }
        // expandable per-course video progress list
        TextView tv_show_more = holder.getView(R.id.tv_show_more);
        RecyclerView rv_more = holder.getView(R.id.rv_more);
        // Rows are recycled, so visibility is set on every bind rather than only when the view is
        // shown.
        if (expandMode == 0) {
            tv_show_more.setVisibility(View.GONE);
        } else if (expandMode == 1) {
            tv_show_more.setVisibility(View.VISIBLE);
            // Rebinding collapses the row's video list, so the arrow chosen below is the down one.
            rv_more.setVisibility(View.GONE);

            // Arrow icons are sized 8x5 dp and converted to pixels; setCompoundDrawables draws
            // with the bounds already set on each drawable.
            int w = CommonUtil.dip2px(getContext(), 8.0F);
            int h = CommonUtil.dip2px(getContext(), 5.0F);
            Drawable drawable_up = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), R.mipmap.icon_up));
            Drawable drawable_down = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), R.mipmap.icon_down));
            drawable_up.setBounds(0, 0, w, h);
            drawable_down.setBounds(0, 0, w, h);
            if(rv_more.getVisibility() == View.VISIBLE) {
                tv_show_more.setCompoundDrawables(null, null, drawable_up, null);
            }else{
                tv_show_more.setCompoundDrawables(null, null, drawable_down, null);
            }
            // The click captures this row's item and views, so toggling acts on the course bound
            // here.
            tv_show_more.setOnClickListener(view -> {
                toggleVideoList(rv_more,item,tv_show_more,drawable_up,drawable_down,view);
            });
        }
    }

    /**
     * Collapses an open list or expands a closed one; each expansion builds a fresh layout manager
     * and adapter fed with the item's videos, then sets the arrow to match: up when open, down
     * when closed.
     */
    private void toggleVideoList(RecyclerView rv_more,CourseDetailBean item,TextView tv_show_more,Drawable drawable_up,Drawable drawable_down,View view) {
        if (rv_more.getVisibility() == View.VISIBLE) {
            rv_more.setVisibility(View.GONE);
        } else {
            rv_more.setLayoutManager(new LinearLayoutManager(getContext()));
            CourseVideoTongjiAdapter courseVideoTongjiAdapter = new CourseVideoTongjiAdapter();
            rv_more.setAdapter(courseVideoTongjiAdapter);
            courseVideoTongjiAdapter.setNewInstance(item.getVideos());
            rv_more.setVisibility(View.VISIBLE);
        }
        if(rv_more.getVisibility() == View.VISIBLE) {
            tv_show_more.setCompoundDrawables(null, null, drawable_up, null);
        }else{
            tv_show_more.setCompoundDrawables(null, null, drawable_down, null);
        }
    }

    //====================item以及控件点击==================start
    private void openDetail(BaseQuickAdapter adapter, View view, int position) {
        // Only the course id and its list position are passed to the detail screen.
        int course_id = getItem(position).getId();
        Sp5CourseDetailActivity.start(getContext(), course_id, position);
    }
    //====================item以及控件点击==================end

    public class CourseVideoTongjiAdapter extends BaseQuickAdapter<CourseVideoItemBean, BaseViewHolder> implements LoadMoreModule {
        /**
         * Rows for one course's videos, each showing a title and the percentage learned.
         */
        public CourseVideoTongjiAdapter() {
            super(R.layout.item_sp5_detail_video_tongji);
        }

        @Override
        public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
            return new BaseLoadMoreModule(adapter);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CourseVideoItemBean item) {
            helper.setText(R.id.tv_video_title, item.getTitle());
            // The percentage is learned over duration times 100, cut to an int: 90 of 120 gives
            // 75. A learned value above the duration is capped at 100; a duration of 0 gives float
            // infinity or NaN, which casts to Integer.MAX_VALUE (then capped at 100) or to 0.
            int num = (int) (((float) item.getLearned() / item.getDuration()) * 100.0);
            if (num > 100) {
                num = 100;
            }
            ProgressBar pb = helper.getView(R.id.pb);
            pb.setProgress(num);
            helper.setText(R.id.tv_pb, num + "%");
            // The text is grey until the video is complete and turns accent at 100%.
            if (num < 100) {
                helper.setTextColor(R.id.tv_pb, 0xffaaaaaa);
            } else {
                helper.setTextColor(R.id.tv_pb, ContextCompat.getColor(getContext(), R.color.colorAccent));
            }
        }

    }
}
