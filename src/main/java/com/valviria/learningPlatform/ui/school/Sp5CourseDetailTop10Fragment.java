/*
 * Ranks students on one course. The course id and length arrive as arguments, and lazyInit starts
 * the pull-to-refresh animation, whose listener calls loadData. A successful request replaces the
 * whole list. Filters are read from LewisUserManager at request time, so each refresh uses the
 * school, major and teacher state current at that moment. There is no paging: every refresh
 * reloads everything.
 */
package com.valviria.learningPlatform.ui.school;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.UserBeanSp5;
import com.valviria.learningPlatform.databinding.LayoutSmartRvBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.school.GetScheduleTop10Api;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.BeanUtils;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;

import java.util.List;

/**
 * Top-10 tab of Sp5CourseDetailActivity: the students who have learned this course the longest.
 * all_learned is the course's whole length, so a student who reached it shows as finished.
 */
public class Sp5CourseDetailTop10Fragment extends LewisBaseFragment<LayoutSmartRvBinding> {

    private int course_id;
    private long all_learned;
    private BaseQuickAdapter<UserBeanSp5, BaseViewHolder> adapter;

    /**
     * The argument keys must match the ones read back in initData.
     */
    public static Sp5CourseDetailTop10Fragment newInstance(int course_id, long all_learned) {
        Bundle args = new Bundle();
        args.putInt("course_id", course_id);
        args.putLong("all_learned", all_learned);
        Sp5CourseDetailTop10Fragment fragment = new Sp5CourseDetailTop10Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_smart_rv;
    }

    @Override
    public String getName() {
        return "TOP10";
    }

    @Override
    protected void initData() {
        // getArguments() is expected to be non-null here, as set by newInstance.
        course_id = getArguments().getInt("course_id");
        all_learned = getArguments().getLong("all_learned");
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        binding.rv3cate.setVisibility(View.GONE);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter<UserBeanSp5, BaseViewHolder>(R.layout.item_sp5_detail_student) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, UserBeanSp5 item) {
                // Rank is the 1-based list position, so the order the server returns is the
                // ranking; the item at position 0 shows 1.
                int no = getItemPosition(item) + 1;
                ShapeTextView tv_no = holder.getView(R.id.tv_no);
                tv_no.setText(String.valueOf(no));
                // The first three places are marked in the accent colour.
                tv_no.getShapeDrawableBuilder().setSolidColor(no <= 3
                        ? ContextCompat.getColor(getContext(), R.color.colorAccent) : 0xffcccccc).intoBackground();
                ImageLoader.loadCircle(getContext(), item.getAvatar(), (ImageView) holder.getView(R.id.imv_head));
                holder.setText(R.id.tv_username, item.getUser_name());
                holder.setText(R.id.tv_auth_region, item.getAuth_region());
                // Without the all_learned > 0 guard, a course length of 0 would mark every student
                // with a non-negative learned value as finished. With all_learned 3600, a learned
                // value of 3600 or more shows 已学完, while 1800 shows the hours text from
                // BeanUtils.miaoToHStirng.
                holder.setText(R.id.tv_xueshi, all_learned > 0 && item.getLearned() >= all_learned ? "已学完"
                        : "已学 " + BeanUtils.miaoToHStirng(item.getLearned()) + " 学时");
            }
        };
        binding.rv.setAdapter(adapter);
        // This text shows when a load returns no students.
        initEmptyView(adapter, binding.rv, "还没有人学习本课程");
        // Stored in the inherited swl so lazyInit can trigger it; this refresh listener is the
        // only path to loadData inside this class.
        swl = binding.swl;
        swl.setOnRefreshListener(refreshLayout -> loadData());
    }

    @Override
    public void lazyInit() {
        swl.autoRefresh();
    }

    @Override
    public void loadData() {
        GetScheduleTop10Api api = new GetScheduleTop10Api().setCourse_id(course_id).setSchool_id(LewisUserManager.now_school_id);
        // Only a positive major id is sent; otherwise the request is not narrowed by major.
        if (LewisUserManager.now_major_id > 0) {
            api.setMajor_id(LewisUserManager.now_major_id);
        }
        // When the user is a teacher at the current school, their own user id goes along as
        // teacher_id.
        if (LewisUserManager.iisTeacher(LewisUserManager.now_school_id)) {
            api.setTeacher_id(LewisUserManager.getUserId());
        }
        EasyHttp.post(this)
                .api(api)
                .request(new LewisHttpCallback<HttpData<List<UserBeanSp5>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<UserBeanSp5>> data) {
                        // setNewInstance swaps in the returned list in full rather than appending.
                        adapter.setNewInstance(data.getData());
                    }
                });
    }
}
