/*
 * Shows one major's semesters, each with its study progress, alongside a two-column paged course
 * list whose header sums up the selected semester's hours. Control runs from start through
 * initView, which reads the extras and builds both lists, to initData and getMySemester, which
 * creates one SemesterProgress per semester, selects the current one and triggers a pull refresh.
 * Refreshes and semester taps call getTongji and getCourseList with choose_semester, the state
 * shared by the semester adapter, the header and every request. getTongji writes hours into
 * semesterDataList, the same list the semester adapter shows, and event code 16 patches one
 * course's learned count in place.
 */
package com.valviria.learningPlatform.ui.school;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.school.CourseCountBean;
import com.valviria.learningPlatform.bean.school.CourseDetailBean;
import com.valviria.learningPlatform.bean.school.SemesterBean;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.ListApi;
import com.valviria.learningPlatform.http.api.school.CourseListApi;
import com.valviria.learningPlatform.http.api.school.GetCourseCountApi;
import com.valviria.learningPlatform.http.api.school.GetSemesterApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.ketang.KetangCourseAdapter;
import com.valviria.learningPlatform.utils.BeanUtils;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MajorSecondHomeSp8Activity extends AppActivity {

    private String major;
    /**
     * Both ids stay 0 until initView reads the extras; start refuses to open the screen when
     * either is 0.
     */
    private int school_id  = 0;
    private int major_id   = 0;
    /**
     * Page that the load-more listener requests next, taken from ViewUtils.setList after each
     * course page arrives.
     */
    private int pageNum;
    private RecyclerView rv;//课程列表
    private KetangCourseAdapter adapter;

    private TextView tv0;
    private TextView tv1;
    private TextView tv2;

    private int       all_semester    ;//总共几个学期
    private int       curr_semester    ;//当前第几个学期
    /**
     * Stays 0 until getMySemester sets it to the current semester, so getTongji skips its
     * single-semester request before then.
     */
    private int                         choose_semester ;//选择第几个学期
    private RecyclerView                rv_semester;
    /**
     * Index i holds semester i+1, because getMySemester appends semesters 1..all_semester in
     * order.
     */
    private List<SemesterProgress>      semesterDataList;
    private List<SemesterBean>     semesterList;
    private ChooseSemesterAdapter chooseSemesterAdapter;


    public static void start(Context context,String major,int major_id,int school_id) {
        // A 0 id for either the major or the school shows a toast and opens nothing.
        if(major_id==0 || school_id==0){
            Toaster.show("页面参数缺失");
            return;
        }
        Intent intent = new Intent(context, MajorSecondHomeSp8Activity.class);
        intent.putExtra("major", major);
        intent.putExtra("major_id",major_id);
        intent.putExtra("school_id",school_id);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_major_second_home_sp8;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        major    = getString("major");
        school_id = getInt("school_id",0);
        major_id   = getInt("major_id",0);
        // Writes the major id into a static field of LewisUserManager, so this value becomes
        // shared state outside this screen.
        LewisUserManager.now_major_id = major_id;
        getTitleBar().setTitle(major);
        getTitleBar().setRightTitle(LewisUserManager.getUserName());

        rv_semester = findViewById(R.id.rv_semester);
        rv_semester.setLayoutManager(new LinearLayoutManager(this));
        // The list must exist before the adapter is built, because the adapter is given this same
        // list and rows appended later appear after notifyDataSetChanged.
        semesterDataList = new ArrayList<>();
        chooseSemesterAdapter = new ChooseSemesterAdapter();
        rv_semester.setAdapter(chooseSemesterAdapter);


        rv  = findViewById(R.id.rv);
        swl = findViewById(R.id.swl);
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));//错列的
        adapter = new KetangCourseAdapter();

        try {
            if(getActivity() instanceof SchoolHomeActivity) {
                adapter.setHotMode(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        rv.setAdapter(adapter);
        // Inflated against the list's parent for layout params but not attached, since the adapter
        // adds it as a header view.
        View headView = LayoutInflater.from(this).inflate(R.layout.headview_zhuanyeke,(ViewGroup) rv.getParent(),false);
        tv0 = headView.findViewById(R.id.tv0);
        tv1 = headView.findViewById(R.id.tv1);
        tv2 = headView.findViewById(R.id.tv2);
        adapter.addHeaderView(headView);
        initEmptyView(adapter, rv, "暂无课程");

        //刷新
        swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both calls use the current choose_semester, so a refresh reloads the header
                // counts and page 1 of courses for the selected semester only.
                getTongji(false);
                getCourseList(1);
            }
        });
        //加载
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getCourseList(pageNum));
    }

    /**
     * 获取学期信息
     */
    private void getMySemester(){
        PostRequest req = EasyHttp.post(this)
                .api(new GetSemesterApi()
                        .setSchool_id(school_id)
                        .setMajor_id(major_id)
                        .setUser_id(LewisUserManager.getUserId()));
        req.request(new LewisHttpCallback<HttpData<CourseCountBean>>(this) {
            @Override
            public void onHttpSuccess(HttpData<CourseCountBean> result) {
                if(result!=null){
                    // If the response reports 2 semesters with current 1, rows 1 and 2 are added
                    // and semester 1 is selected.
                    all_semester = result.getData().getSemester();
                    curr_semester = result.getData().getCurr_semester();
                    choose_semester = curr_semester;

                    for (int i = 1; i <= all_semester; i++) {
                        semesterDataList.add(new SemesterProgress(i));
                    }
                    chooseSemesterAdapter.notifyDataSetChanged();
                    // autoRefresh fires the refresh listener, which loads the header counts and
                    // page 1 of the course list for the selected semester.
                    swl.autoRefresh();
                    // Passing true also requests counts for every semester from 1 to
                    // curr_semester, so each started row gets its percentage.
                    getTongji(true);
                }
            }
        });
    }


    public class SemesterProgress{
        public SemesterProgress(int semester){
            this.semester = semester;
        }
        public int currentClassHours;// 当前学习的课时数
        public int totalClassHours;  // 总的课时数
        public int semester;    //第几个学期
        /**
         * Divides as float before scaling; for example 30 of 120 hours gives 0.25 × 100 = 25.
         */
        public int getProgressPercent() {
            try {
                return (int) ((float) currentClassHours / totalClassHours * 100.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

    }


    public class ChooseSemesterAdapter extends BaseQuickAdapter<SemesterProgress, BaseViewHolder> {

        public ChooseSemesterAdapter() {
            super(R.layout.item_choose_semester, semesterDataList);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SemesterProgress semesterProgress) {
            holder.itemView.setBackgroundColor(Color.WHITE);
            ImageView imv_dot = holder.getView(R.id.imv_dot);
            imv_dot.setVisibility(View.INVISIBLE);
            TextView tv_num = holder.getView(R.id.tv_num);
            tv_num.setTextColor(Color.BLACK);
            tv_num.setText("第"+semesterProgress.semester+"学期");
            tv_num.getPaint().setStyle(Paint.Style.FILL_AND_STROKE); // 填充并描边
            tv_num.getPaint().setStrokeWidth(1f); // 设置描边的宽度
            holder.setText(R.id.tv_info,"已学"+semesterProgress.getProgressPercent()+"%");
            // Only the row equal to choose_semester gets the highlight background, accent text,
            // thicker stroke and visible dot.
            if(choose_semester == semesterProgress.semester){
                holder.itemView.setBackgroundColor(getColor(R.color.colorSp8_bg));
                tv_num.setTextColor(getColor(R.color.colorAccent));
                tv_num.getPaint().setStrokeWidth(2f); // 设置描边的宽度
                imv_dot.setVisibility(View.VISIBLE);
            }

            // Rows above curr_semester are greyed and show "not started" in place of the
            // percentage; with current 2, semester 3 shows this.
            if(semesterProgress.semester>curr_semester){
                holder.setTextColor(R.id.tv_num,getColor(R.color.text_info_sp8));
                holder.setTextColor(R.id.tv_info,getColor(R.color.text_info_sp8));
                holder.setText(R.id.tv_info,"未开学");
            }

            holder.itemView.setOnClickListener(v -> {
                    // Only semesters up to curr_semester can be chosen; choosing one redraws all
                    // rows to move the highlight, then reloads the courses and header for it.
                    if(semesterProgress.semester<=curr_semester){
                        choose_semester = semesterProgress.semester;
                        chooseSemesterAdapter.notifyDataSetChanged();
                        choose_semester = semesterProgress.semester;
                        swl.autoRefresh();
                        getTongji(false);
                    }else {
                        Toaster.show("该学期还未开学!");
                    }

            });
        }
    }

    private void getTongji(boolean refresh_all) {
        // No request is made while no semester is selected (choose_semester is 0).
        if(choose_semester>0){
            PostRequest req = EasyHttp.post(this)
                    .api(new GetCourseCountApi()
                            .setSchool_id(school_id)
                            .setMajor_id(major_id)
                            .setSemester(choose_semester)
                            .setUser_id(LewisUserManager.getUserId()));
            req.request(new LewisHttpCallback<HttpData<CourseCountBean>>(null) {
                @Override
                public void onHttpSuccess(HttpData<CourseCountBean> result) {
                    // The bounds check keeps the write inside semesterDataList when semesters have
                    // not yet been built or the selection is out of range.
                    if(choose_semester>=1 && semesterDataList.size()>=choose_semester){
                        semesterDataList.get(choose_semester-1).currentClassHours = result.getData().getCurrent_class_hours();
                        semesterDataList.get(choose_semester-1).totalClassHours = result.getData().getTotal_class_hours();
                        chooseSemesterAdapter.notifyDataSetChanged();
                        tv0.setText("第"+choose_semester+"学期");
                        tv1.setText(BeanUtils.miaoToHStirng(result.getData().getCurrent_class_hours()));
                        tv2.setText(" / "+BeanUtils.miaoToHStirng(result.getData().getTotal_class_hours()));
                        // Branch order matters: with 0 of 0 hours the first test already holds, so
                        // both texts turn accent rather than red; 0 of 3600 gives red and content
                        // colours; 1800 of 3600 gives accent and black.
                        if(result.getData().getCurrent_class_hours()>=result.getData().getTotal_class_hours()){
                            tv1.setTextColor(getColor(R.color.colorAccent));
                            tv2.setTextColor(getColor(R.color.colorAccent));
                        }else if(result.getData().getCurrent_class_hours()<=0){
                            tv1.setTextColor(getColor(R.color.text_red_sp8));
                            tv2.setTextColor(getColor(R.color.text_content_sp8));
                        }else{
                            tv1.setTextColor(getColor(R.color.colorAccent));
                            tv2.setTextColor(getColor(R.color.black));
                        }
                    }

                }
            });
        }
        // Issues one request per started semester; responses may arrive in any order, and each
        // writes only its own index finalI-1.
        if(refresh_all){
            for (int i = 1; i <= curr_semester; i++) {
                // A copy of i is needed because the callback captures it and a lambda or inner
                // class may only capture effectively final locals.
                int finalI = i;
                PostRequest req = EasyHttp.post(this)
                        .api(new GetCourseCountApi()
                                .setSchool_id(school_id)
                                .setMajor_id(major_id)
                                .setSemester(i)
                                .setUser_id(LewisUserManager.getUserId()));
                req.request(new LewisHttpCallback<HttpData<CourseCountBean>>(null) {
                    @Override
                    public void onHttpSuccess(HttpData<CourseCountBean> result) {
                        if(finalI>=1 && semesterDataList.size()>=curr_semester){
                            semesterDataList.get(finalI-1).currentClassHours = result.getData().getCurrent_class_hours();
                            semesterDataList.get(finalI-1).totalClassHours = result.getData().getTotal_class_hours();
                            chooseSemesterAdapter.notifyDataSetChanged();
                        }

                    }
                });
            }
        }


    }

    private void getCourseList(int page) {
        ListApi api = new CourseListApi().setSchool_id(school_id)
                .setUser_id(LewisUserManager.getUserId())
                .setMajor_id(major_id)
                .setSemester(choose_semester);

        // The semester filter is fixed when the request is built, so a response always belongs to
        // the semester chosen at that moment.
        PostRequest req = EasyHttp.post(this).api(api.setPage(page));
        req.request(new LewisHttpCallback<HttpListData<CourseDetailBean>>(this) {
            @Override
            public void onHttpSuccess(HttpListData<CourseDetailBean> data) {
                // ViewUtils.setList receives the page number and the new items, and returns the
                // value stored for the next load-more request.
                pageNum = ViewUtils.setList(adapter, data.getData().getList(), page);
            }
        });
    }

    @Override
    protected void initData() {
        getMySemester();
    }


    @Override
    public void onMessageEvent(HzbEvent event) {
        Logger.d("哈哈哈哈"+event.getCode());
        // Code 16 carries an int array of list position, course id and new learned count; a
        // different payload type ends in the inner catch.
        if(event.getCode() == 16){//刷新记录
            if(event.getData()!=null){
                try {
                    // The header and the selected semester's row are reloaded before the single
                    // course item is patched.
                    getTongji(false);
                    if(event.getData()!=null){
                        try {
                            int[] arr = (int[]) event.getData();
                            int pos = arr[0];
                            int course_id = arr[1];
                            int class_learned= arr[2];
                            if(adapter.getData().size()>=pos){
                                // Updates only when the item at pos is still the same course, so a
                                // list reloaded in the meantime is not altered.
                                if(adapter.getData().get(pos).getId() == course_id){
                                    int add = (int) (class_learned-adapter.getData().get(pos).getClass_learned());
                                    // Only an increase is applied; for example a stored 3 with an
                                    // incoming 5 gives add 2 and updates the item, while 5 to 5
                                    // does nothing.
                                    if(add>0){
                                        adapter.getData().get(pos).setClass_learned(class_learned+"");
                                        // Adapter positions count header views, so the header
                                        // count is added to the data index before notifying.
                                        adapter.notifyItemChanged(pos + adapter.getHeaderLayoutCount());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
