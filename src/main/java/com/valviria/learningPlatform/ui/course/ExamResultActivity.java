/*
 * Shows one exam result. start passes a course id in the intent, and initView reads it and builds
 * the header views and a list with one row per field. initData then posts an ExamResultApi request
 * for that id and fills the header and the list from the response. Because initData reads the id
 * and views that initView sets, it has to run after initView.
 */
package com.valviria.learningPlatform.ui.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.ExamResultBean;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.course.ExamResultApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ExamResultActivity extends AppActivity {
    /**
     * Course id from the intent, where 0 means absent; start refuses to launch with 0.
     */
    private int id;
    private RecyclerView rv_items;
    private BaseQuickAdapter adapter;
    private TextView tv_title;
    private TextView tv_info;
    private TextView tv_name;
    private ImageView imv_head;
    private ImageView imv_status;


    public static void start(Context context, int id) {
        // A zero id returns without starting anything.
        if (id==0){
            return;
        }
        Intent intent = new Intent(context, ExamResultActivity.class);
        intent.putExtra("id", id);
        // A non-activity context, such as an application context, needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    @Override
    protected void initData() {
        EasyHttp.post(this)
                .api(new ExamResultApi().setCourse_id(id))
                .request(new LewisHttpCallback<HttpData<ExamResultBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<ExamResultBean> data) {
                        ExamResultBean info = data.getData();
                        // is_pass 0 means failed and 1 means passed. Any other value leaves the
                        // title, info text and status icon as the layout defines them.
                        if (info.getIs_pass() == 0) {
                            tv_title.setText("考试未合格！");
                            tv_info.setText("未通过“"+info.getTitle()+"”课程考试 ");
                            imv_status.setImageResource(R.mipmap.icon_buhege);
                        }else if (info.getIs_pass() == 1) {
                            tv_title.setText("恭喜你，考试合格！");
                            tv_info.setText("通过“"+info.getTitle()+"”课程考试 ");
                            imv_status.setImageResource(R.mipmap.icon_hege);
                        }
                        // The avatar loads only when both the user and the avatar exist; otherwise
                        // imv_head keeps its layout image.
                        if (info.getUser()!= null && info.getUser().getAvatar() != null){
                            ImageLoader.loadCircle(ExamResultActivity.this,info.getUser().getAvatar().getDir(),imv_head);

                        }
                        tv_name.setText(info.getName());
                        // Each row is a label and value pair shown in two text views, so the list
                        // holds seven rows in this fixed order.
                        List<String[]> items = new ArrayList<>();
                        items.add(new String[]{"学        校",info.getSchool()});
                        items.add(new String[]{"所在系所",info.getFaculty()});
                        items.add(new String[]{"所在班级",info.getGrades()});
                        items.add(new String[]{"入学时间",info.getEntry_time()});
                        items.add(new String[]{"考试时间",info.getTime()});
                        // Concatenating with an empty string turns the score into text, so a score
                        // of 85 shows as "85".
                        items.add(new String[]{"考试成绩",""+info.getScore()});
                        items.add(new String[]{"考卷编号",info.getSerial()});
                        adapter.setList(items);

                    }
                });
    }


    @Override
    protected void initView() {
        // Read before initData uses it in the request. When the extra is missing it defaults to 0.
        id = (getIntent().getIntExtra("id", 0));
        tv_title   =  findViewById(R.id.tv_title);
        tv_info  =  findViewById(R.id.tv_info);
        tv_name  =  findViewById(R.id.tv_name);
        imv_head  =  findViewById(R.id.imv_head);
        imv_status  =  findViewById(R.id.imv_status);
        rv_items = findViewById(R.id.rv_items);
        rv_items.setLayoutManager(new LinearLayoutManager(this));
        // The field is raw-typed, so setList in initData accepts the List<String[]> built there.
        adapter = new BaseQuickAdapter<String[],BaseViewHolder>(R.layout.item_exam_result_detail) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String[] item) {
                holder.setText(R.id.tv1, item[0]);
                // The value cell is set only when the row has a second element, so a one-element
                // row fills just the label.
                if (item.length>1){
                    holder.setText(R.id.tv2, item[1]);
                }
            }
        };
        rv_items.setAdapter(adapter);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_result;
    }
}
