/*
 * Lists a course's offline sessions in a pull-to-refresh list. newInstance stores course_id in the
 * arguments, and lazyInit triggers a refresh whose listener calls loadData, which calls getNet.
 * getNet refetches the whole course detail, keeps its school id and replaces the rows with its
 * offline sessions. Each row shows one status, chosen from the current time, whether the user
 * counts as staff for that school, and the sign-in state. Tapping a row opens the sign-in detail
 * screen.
 */
package com.valviria.learningPlatform.ui.school;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.shape.view.ShapeButton;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.school.CourseDetailBean;
import com.valviria.learningPlatform.bean.school.CourseOffLineBean;
import com.valviria.learningPlatform.databinding.LayoutSmartRvBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.school.GetCourseDetailApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisUserManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class Sp5CourseDetailOffLineFragment extends LewisBaseFragment<LayoutSmartRvBinding>{

    private int course_id,school_id;
    private OffLineAdapter adapter;



    public static Sp5CourseDetailOffLineFragment newInstance(int course_id) {
        Bundle args = new Bundle();
        args.putInt("course_id", course_id);
        Sp5CourseDetailOffLineFragment fragment = new Sp5CourseDetailOffLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getName() {
        return "线下课";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_smart_rv;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        // Requires creation through newInstance; otherwise there are no arguments to read.
        course_id = getArguments().getInt("course_id");

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OffLineAdapter();
        binding.rv.setAdapter(adapter);
        initEmptyView(adapter,binding.rv,"没有数据");


        swl = binding.swl;
        swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();

            }
        });

    }

    @Override
    public void lazyInit() {
        // autoRefresh fires the refresh listener, so the first fetch runs through the same path as
        // a manual pull.
        binding.swl.autoRefresh();
    }

    private void getNet() {
        EasyHttp.post(this)
                .api(new GetCourseDetailApi().setCourse_id(course_id).setUser_id(LewisUserManager.getUserId()))
                .request(new LewisHttpCallback<HttpData<CourseDetailBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<CourseDetailBean> result) {
                        CourseDetailBean data = result.getData();
                        // school_id is stored before the rows are replaced, so convert sees the
                        // right school when it binds them.
                        school_id =  data.getSchool_id();
                        adapter.setNewInstance(data.getOfflines());

                    }
                });

    }

    @Override
    public void loadData() {
        getNet();
    }

    public OffLineAdapter getAdapter() {
        return adapter;
    }

    public class OffLineAdapter extends BaseQuickAdapter<CourseOffLineBean,BaseViewHolder> implements LoadMoreModule {

        public OffLineAdapter() {
            super(R.layout.item_sp5_detail_offline);
        }

        @Override
        public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
            return new BaseLoadMoreModule(adapter);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, CourseOffLineBean bean) {
            holder.setText(R.id.tv_offline_title,bean.getTitle());
            TextView tv2 = holder.getView(R.id.tv2);
            tv2.setVisibility(View.GONE);
            ShapeButton btn_daka = holder.getView(R.id.btn_daka);
            btn_daka.setVisibility(View.GONE);
            //签到状态
            if (System.currentTimeMillis()<bean.getStart_time()){
                tv2.setVisibility(View.VISIBLE);
                String str = "<font color='#1DC296'>"+CommonUtil.longToTime(bean.getStart_time(),"MM月dd日 HH:mm")+"</font>  开课";
                tv2.setText(Html.fromHtml(str));
            }else {
                // After the start, users for whom iisTeacher is true see a photo-verify button
                // with the sign-in count while the session has no image, or the signed count once
                // it has one.
                if (LewisUserManager.iisTeacher(school_id)){
                    if (CommonUtil.isNull(bean.getImage())){
                        btn_daka.setVisibility(View.VISIBLE);
                        btn_daka.setText("拍照核验 已到" + bean.getSign_num() + "人");
                    }else {
                        tv2.setVisibility(View.VISIBLE);
                        String str = "已签到 <font color='#1DC296'>"+bean.getSign_num()+"</font> 人";
                        tv2.setText(Html.fromHtml(str));
                    }
                }else {
                    // Other users see a sign-in button from the start until end_time inclusive,
                    // and after that a "not signed" label unless they have already signed.
                    if (bean.isSigned()) {
                        tv2.setVisibility(View.VISIBLE);
                        String str = "<font color='#1DC296'>已打卡</font>";
                        tv2.setText(Html.fromHtml(str));
                    } else {
                        if (System.currentTimeMillis() <= bean.getEnd_time()) {
                            btn_daka.setVisibility(View.VISIBLE);
                            btn_daka.setText("打卡签到");
                        } else {
                            tv2.setVisibility(View.VISIBLE);
                            String str = "<font color='#f44736'>未签到</font>";
                            tv2.setText(Html.fromHtml(str));
                        }
                    }
                }
            }

            holder.itemView.setOnClickListener(v->{
                openDakaDetail(bean,v);
            });
        }

        /**
         * Passes the staff flag, course id and row so the detail screen can choose its own view.
         */
        private void openDakaDetail(CourseOffLineBean bean,View v) {
            OfflineDakaDetailActivity.start(getActivity(),LewisUserManager.iisTeacher(school_id),course_id,bean);
        }
    }
}
