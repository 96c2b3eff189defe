/*
 * Shows one student's learning progress: a header with profile details from GetStudentInfoApi
 * above a paged list of course records from CourseListApi, filtered by semester. start packs
 * user_id, user_name, the semester count and the current semester into the Intent, and initData
 * reads them back, builds the semester labels and calls swl.autoRefresh. The refresh listener then
 * runs loadData, which fetches the header and page 1. Load-more asks for the page held in pageNum.
 * choose_semester is an index into semesterList, where 0 means all semesters; it is both sent to
 * the server and used to label the header.
 */
package com.valviria.learningPlatform.ui.school;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.UserBean;
import com.valviria.learningPlatform.bean.school.CourseDetailBean;
import com.valviria.learningPlatform.databinding.HeadviewMyTongjiBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.ListApi;
import com.valviria.learningPlatform.http.api.school.CourseListApi;
import com.valviria.learningPlatform.http.api.school.GetStudentInfoApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.SelectDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 我的学习进度
 */
public class MyTongjiListActivity extends AppActivity {
    private RecyclerView rv;
    private Sp5CourseAdapter adapter;
    /**
     * Page that the next load-more requests; it is overwritten with the value ViewUtils.setList
     * returns after each successful list response.
     */
    private int pageNum;
    private HeadviewMyTongjiBinding  headview;
    /**
     * School id from the student-info response, later passed to LewisUserManager.iisTeacher to
     * decide whether the call button shows.
     */
    private int student_school_id;
    private String user_id;
    private int allSemester;//总共几学期
    /**
     * Semester labels, where index 0 is the all-semesters entry and index i is semester i, so its
     * indices line up with choose_semester.
     */
    private List<String> semesterList;
    private int choose_semester;//选中的是第几学期
    @Override
    protected int getLayoutId() {
        return R.layout.layout_titlebar_smart_rv;
    }

    @Override
    protected void initView() {
        rv = findViewById(R.id.rv);
        swl = findViewById(R.id.swl);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new Sp5CourseAdapter();
        adapter.setExpandMode(1);
        rv.setAdapter(adapter);
        initEmptyView(adapter, rv, "当前还没有记录");


        // Pull-to-refresh, and every autoRefresh call, reloads both the profile header and the
        // first page with the current semester filter.
        swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getList(pageNum);
            }
        });
        // The header is inflated against rv without attaching, so it gets RecyclerView layout
        // params while the adapter does the attaching as a header view.
        headview = HeadviewMyTongjiBinding.inflate(LayoutInflater.from(getActivity()),rv,false);
        adapter.addHeaderView(headview.getRoot());
        headview.tvXueqi.setOnClickListener(v -> {
            try {
                // Without labels there is nothing to pick, so the dialog is not opened.
                if (semesterList == null || semesterList.size() < 1) {
                    toast("学期信息有误!");
                    return;
                }
                new SelectDialog.Builder(getActivity())
                        .setTitle("请选择统计的学期")
                        .setList(semesterList)
                        .setSingleSelect()
                        .setSelect(choose_semester)
                        .setListener(new SelectDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, HashMap<Integer, String> data) {
                                try {
                                    // Each entry in the map sets choose_semester, relabels the
                                    // header and triggers a refresh, so when several keys arrive
                                    // the last one wins.
                                    Iterator<Map.Entry<Integer, String>> it = data.entrySet().iterator();
                                    while (it.hasNext()) {
                                        Map.Entry<Integer, String> entry = it.next();
                                        choose_semester = entry.getKey();
                                        updateChooseSemesterUI();
                                        // autoRefresh goes through onRefresh to loadData, so the
                                        // list restarts at page 1 with the new semester.
                                        swl.autoRefresh();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
    @Override
    protected void initData() {
        user_id = getIntent().getStringExtra("user_id");
        String user_name = getIntent().getStringExtra("user_name");
        // start refuses an empty user_id, so the id is expected here. The title becomes the user's
        // own progress or the named user's progress.
        if (user_id.equals(LewisUserManager.getUserId())) {
            getTitleBar().setTitle("我的学习进度");
        } else {
            getTitleBar().setTitle(user_name + "的学习进度");
        }
        // Defaults to 6 semesters; for example, 3 yields 全部学期, 第1学期, 第2学期 and 第3学期, four labels in
        // all.
        allSemester = getIntent().getIntExtra("semester",6);
        semesterList = new ArrayList<>();
        semesterList.add("全部学期");
        for (int i=1;i<=allSemester;i++) {
            String s = "第"+i+"学期";
            semesterList.add(s);
        }
        // Defaults to 0, the all-semesters entry.
        choose_semester  = getIntent().getIntExtra("curr_semester",0);
        updateChooseSemesterUI();
        swl.autoRefresh();
    }


    /**
     * The two requests are sent one after the other without waiting, so the header and the list
     * update independently.
     */
    public void loadData() {
        getUserInfoNet();
        getList(1);
    }
    private void getUserInfoNet() {
        EasyHttp.post(this).api(new GetStudentInfoApi()
                        .setUser_id(user_id)
                )
                .request(new LewisHttpCallback<HttpData<UserBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<UserBean> httpData) {
                        // A response without data leaves the header as it was.
                        if (httpData.getData() != null) {
                            student_school_id = httpData.getData().getSchool_id();
                            headview.tvName.setText(httpData.getData().getUser_name());

                            headview.tvSex.setVisibility(View.VISIBLE);
                            // Any sex value other than 1 or 2 hides the field.
                            if (httpData.getData().getSex() == 1) {//性别 1为男 2为女
                                headview.tvSex.setText("男");
                            } else if (httpData.getData().getSex() == 2) {
                                headview.tvSex.setText("女");
                            } else {
                                headview.tvSex.setVisibility(View.GONE);
                            }
                            if (httpData.getData().getAge() > 0) {
                                headview.tvAge.setVisibility(View.VISIBLE);
                                headview.tvAge.setText(httpData.getData().getAge() + "岁");
                            } else {
                                headview.tvAge.setVisibility(View.GONE);
                            }
                            // Builds the school, then " ·major", then " ·class", skipping empty
                            // parts. For example, school A with major B and no class gives "A ·B",
                            // and a missing school with major B gives " ·B".
                            StringBuffer stringBuffer = new StringBuffer("");
                            if (!CommonUtil.isNull(httpData.getData().getSchool())) {
                                stringBuffer.append(httpData.getData().getSchool());
                            }
                            if (!CommonUtil.isNull(httpData.getData().getMajor())) {
                                stringBuffer.append(" ·");
                                stringBuffer.append(httpData.getData().getMajor());
                            }
                            if (!CommonUtil.isNull(httpData.getData().getSclass())) {
                                stringBuffer.append(" ·");
                                stringBuffer.append(httpData.getData().getSclass());
                            }
                            headview.tvInfo.setText(stringBuffer.toString());
                            if (httpData.getData().getAvatar() != null) {
                                ImageLoader.loadCircle(getActivity(), httpData.getData().getAvatar().getDir(), headview.imvHead, R.mipmap.img_normal_head_round);
                            } else {
                                headview.imvHead.setImageResource(R.mipmap.img_normal_head_round);
                            }

                            // The call button appears only when iisTeacher accepts the student's
                            // school id and a mobile number is present; otherwise it is hidden.
                            if (LewisUserManager.iisTeacher(student_school_id) && !CommonUtil.isNull(httpData.getData().getMobile())) {//老师端
                                headview.imvCall.setVisibility(View.VISIBLE);
                                headview.imvCall.setOnClickListener(v -> {
                                    // ACTION_DIAL opens the dialer with the number filled in but
                                    // does not place the call.
                                    Intent intent = new android.content.Intent("android.intent.action.DIAL");
                                    intent.setData(Uri.parse("tel:" + httpData.getData().getMobile()));
                                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getActivity().startActivity(intent);
                                });
                            } else {
                                headview.imvCall.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }
    //=0代表所有学期
    private      void getList(int page) {
        // Course school and major come from LewisUserManager's current values, while the user and
        // semester come from this screen.
        ListApi listApi = new CourseListApi()
                .setSchool_id(LewisUserManager.now_school_id)
                .setUser_id(user_id)
                .setMajor_id(LewisUserManager.now_major_id)
                .setSemester(choose_semester)
                ;
        listApi.setPage(page);
        EasyHttp.post(this).api(listApi)
                .request(new LewisHttpCallback<  HttpListData<CourseDetailBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<  CourseDetailBean> httpData) {
                        // The list from this response goes to ViewUtils.setList along with its
                        // page number, and the return value becomes the page for the next
                        // load-more.
                        pageNum = ViewUtils.setList(adapter, httpData.getData().getList(), page);
                    }
                });
    }

    private void updateChooseSemesterUI() {
        // An index past the end of semesterList, such as a curr_semester larger than the semester
        // count, throws here and is only logged, so the label stays unchanged.
        try {
            if (semesterList != null && semesterList.size() > 0) {
                headview.tvXueqi.setText(semesterList.get(choose_semester));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param semester 课程总共多少学期
     */
    public static void start(Context context, String user_id, String user_name,int semester,int curr_semester) {
        // An empty user_id opens nothing, which keeps initData from running without an id.
        if (CommonUtil.isNull(user_id)) {
            return;
        }
        Intent intent = new Intent(context, MyTongjiListActivity.class);
        intent.putExtra("user_id", user_id);
        intent.putExtra("user_name", user_name);
        intent.putExtra("semester", semester);
        intent.putExtra("curr_semester", curr_semester);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not itself an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
