/*
 * Lists the students of one class in a pull-to-refresh list, ranked for a chosen semester and sort
 * order. start packs the class id, class name, total semesters and chosen semester into the
 * intent. initView builds the list, the header and the header's click handlers. initData reads the
 * extras, builds the semester labels and starts the first refresh, and it uses swl and headview
 * from initView, so it must run after it. Every refresh calls loadData, which posts the current
 * filters and replaces the list with the result.
 */
package com.valviria.learningPlatform.ui.school;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.UserBeanSp5;
import com.valviria.learningPlatform.databinding.HeadviewClassStudengBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.school.GetManageClassDetailApi;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.SelectDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 显示当前班级所有学生
 */
public class ClassStudentListActivity extends AppActivity {

    private RecyclerView rv;
    private StudentAdapter adapter;

    private HeadviewClassStudengBinding headview;

    //后台获取全部学期
    private int allSemester;

    //选择的学期 从0计数  0代表全部
    private int choose_semester;

    private int class_id;

    /**
     * Index 0 is the all-semesters label and index i is semester i, so choose_semester serves both
     * as an index into this list and as the dialog's selection.
     */
    private List<String> semesterList;

    /**
     * Holds 1 or 2. The header icon toggles it, and loadData sends it to the API unchanged.
     */
    private int sort = 1;

    public static void start(Context context, int class_id, String class_name, int allSemester, int choose_semester) {
        // A class id below 1 opens nothing, so callers get no screen and no error.
        if (class_id < 1) {
            return;
        }
        Intent intent = new Intent(context, ClassStudentListActivity.class);
        intent.putExtra("class_id", class_id);
        intent.putExtra("class_name", class_name);
        intent.putExtra("semester", allSemester);
        intent.putExtra("curr_semester", choose_semester);

        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void updateChooseSemesterUI() {
        try {
            if (semesterList != null && semesterList.size() > 0) {
                // An out-of-range choose_semester throws here, which also skips the two adapter
                // updates below, and the catch only logs it.
                headview.tvXueqi.setText(semesterList.get(choose_semester));
            }
            adapter.setAllSemester(allSemester);
            adapter.setChooseSemester(choose_semester);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateSortUI() {
        // A value other than 1 or 2 leaves the icon unchanged.
        if (sort == 1) {
            headview.imvSort.setImageResource(R.mipmap.ic_sort1);
        } else if (sort == 2) {
            headview.imvSort.setImageResource(R.mipmap.ic_sort2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_titlebar_smart_rv;
    }

    @Override
    protected void initData() {
        class_id = getIntent().getIntExtra("class_id", 0);
        String class_name = getIntent().getStringExtra("class_name");
        getTitleBar().setTitle(class_name);

        // With a semester extra of 3, the list becomes the all entry plus semesters 1 to 3, four
        // labels in all. A missing extra gives only the all entry.
        allSemester = getIntent().getIntExtra("semester", 0);
        semesterList = new ArrayList<>();
        semesterList.add("全部学期排行");
        for (int i = 1; i <= allSemester; i++) {
            semesterList.add("第" + i + "学期排行");
        }
        // curr_semester is not checked against the list size, so a bad value is only caught inside
        // updateChooseSemesterUI.
        choose_semester = getIntent().getIntExtra("curr_semester", 0);
        updateChooseSemesterUI();
        updateSortUI();
        // autoRefresh runs the refresh listener set in initView, which calls loadData.
        swl.autoRefresh();
    }

    @Override
    protected void initView() {
        rv = findViewById(R.id.rv);
        swl = findViewById(R.id.swl);

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StudentAdapter();
        rv.setAdapter(adapter);
        initEmptyView(adapter, rv, "当前班级还没有学员");
        swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // The header is inflated with rv as its layout parent but not attached, then added to the
        // adapter, so it scrolls with the rows.
        headview = HeadviewClassStudengBinding.inflate(LayoutInflater.from(getActivity()), rv, false);
        adapter.addHeaderView(headview.getRoot());


        headview.tvXueqi.setOnClickListener(view -> {
            try {
                // semesterList always holds at least the all entry after initData, so this toast
                // only shows if the header is tapped before initData has run.
                if (semesterList == null || semesterList.size() < 1) {
                    toast("该班级(id:" + class_id + ")  学期信息有误!");
                } else {
                    new SelectDialog.Builder(getActivity())
                            .setTitle("请选择统计的学期")
                            .setList(semesterList)
                            .setSingleSelect()
                            .setSelect(choose_semester)
                            .setListener(new SelectDialog.OnListener<String>() {
                                @Override
                                public void onSelected(BaseDialog dialog, HashMap<Integer, String> result) {
                                    try {
                                        result.entrySet().iterator();
                                        // With single select, result is expected to hold one entry
                                        // whose key is the chosen index. Each entry updates the
                                        // label and starts a refresh of its own.
                                        for (Map.Entry<Integer, String> entry : result.entrySet()) {
                                            choose_semester = entry.getKey();
                                            updateChooseSemesterUI();
                                            swl.autoRefresh();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            }).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        headview.imvSort.setOnClickListener(v -> {
            // Flips between the two orders. Each tap redraws the icon and reloads the list with
            // the new sort.
            if (sort == 1) {
                sort = 2;
            } else if (sort == 2) {
                sort = 1;
            }
            updateSortUI();
            swl.autoRefresh();
        });
    }

    /**
     * 加载数据
     */
    public void loadData() {
        GetManageClassDetailApi myApi = new GetManageClassDetailApi();
        // School and major are read from LewisUserManager's static fields each time a load runs,
        // not from the intent, so they follow any change made elsewhere.
        myApi.setSchool_id(LewisUserManager.now_school_id)
                .setClass_id(class_id)
                .setMajor_id(LewisUserManager.now_major_id)
                .setSemester(choose_semester)
                .setSort(sort);
        EasyHttp.post(this)
                .api(myApi)
                .request(new LewisHttpCallback<HttpListData<UserBeanSp5>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<UserBeanSp5> result) {
                        // Only onHttpSuccess is overridden here. The returned list is passed to
                        // ViewUtils.setList with the value 1 on every load.
                        ViewUtils.setList(adapter, result.getData().getList(), 1);
                    }
                });
    }

}
