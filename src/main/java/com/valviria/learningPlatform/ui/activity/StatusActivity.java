/*
 * Shows a result page whose look is chosen by the "type" and "status" intent extras. initView
 * stores the views and reads both extras, and initData then fills the views for one of three
 * cases: exam result, sign-up outcome, or message outcome. Only the exam case makes a network
 * call: it posts ExamResultApi for the "id" extra and fills the views from the returned score and
 * pass flag. Failure cases show the caller's "text" extra as the reason. A successful message
 * submission sends an HzbEvent with code 6 before closing.
 */
package com.valviria.learningPlatform.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.http.EasyHttp;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.ExamResultBean;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.course.ExamResultApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.course.ExamResultActivity;
import com.valviria.learningPlatform.utils.event.EventBusUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;

public class StatusActivity extends AppActivity {
    private TextView tv_ing;
    private TextView tv_jujue;
    private ImageView imv_ing;
    /**
     * Holds one of the TYPE_ constants; initData calls equals on it, so the intent must carry a
     * "type" extra.
     */
    private String type;
    /**
     * 1 means success; any other value, including a missing extra, takes the failure branch of the
     * sign-up and message cases.
     */
    private int status;
    private ShapeTextView btn_replay;
    public static final String TYPE_BAOMING = "baoming";
    public static final String TYPE_LIUYAN = "liuyan";
    public static final String TYPE_LIUYAN_DATING = "liuyan_dating";
    public static final String TYPE_EXAM = "exam";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_status;
    }

    @Override
    protected void initView() {
        imv_ing = findViewById(R.id.imv_ing);
        tv_ing = findViewById(R.id.tv_ing);
        tv_jujue = findViewById(R.id.tv_jujue);
        btn_replay = findViewById(R.id.btn_replay);
        type = getIntent().getStringExtra("type");
        // The default is the field's own value, which is 0 on a fresh instance, so an intent from
        // start() without a status reads as failure.
        status = getIntent().getIntExtra("status",status);
    }



    @Override
    protected void initData() {
        // A type that matches none of the constants leaves the views as the layout inflated them.
        if (type.equals(TYPE_EXAM)){
            setTitle("在线考试");
            tv_jujue.setVisibility(View.VISIBLE);
            int course_id = getIntent().getIntExtra("id", 0);
            // With no course id, only the title and text visibility change and no request is made.
            if (course_id == 0) return;
            EasyHttp.post(this).api(new ExamResultApi().setCourse_id(course_id))
                    .request(new LewisHttpCallback<HttpData<ExamResultBean>>(this) {
                        @Override
                        public void onHttpSuccess(HttpData<ExamResultBean> result) {
                            ExamResultBean data = result.getData();
                            // The score is followed by the unit character, so a score of 85 shows
                            // as "85分".
                            tv_ing.setText(data.getScore() + "分");
                            tv_ing.setTextSize(28);
                            // is_pass 0 means failed and 1 means passed; any other value keeps the
                            // layout's image and text, but the button below is still shown.
                            if (data.getIs_pass() == 0){
                                imv_ing.setImageResource(R.mipmap.img_exam_no_pass);
                                tv_jujue.setText("考试未合格");
                            } else if (data.getIs_pass() == 1){
                                imv_ing.setImageResource(R.mipmap.img_exam_ok);
                                tv_jujue.setText("恭喜你，考试通过！");
                            }
                            btn_replay.setVisibility(View.VISIBLE);
                            btn_replay.setText("查看学历");
                            btn_replay.setOnClickListener(v -> openExamResult(v));
                        }

                        // Closes this page first, then opens the exam detail page with the same
                        // "id" extra that drove the request.
                        private void openExamResult(View v) {
                            finish();
                            ExamResultActivity.start(StatusActivity.this, getIntent().getIntExtra("id", 0));
                        }
                    });
        }else if (type.equals(TYPE_BAOMING)){
            tv_jujue.setVisibility(View.VISIBLE);
            // On success no retry is offered, so the button is hidden; on failure, pressing it
            // simply closes this page so the user returns to the sign-up screen.
            if (status == 1){
                setTitle("报名成功");
                imv_ing.setImageResource(R.mipmap.img_shenhe_ok);
                tv_ing.setText("恭喜你，报名成功！");
                tv_jujue.setText("课程开始时，将会推送课程开始的通知。");
                btn_replay.setVisibility(View.GONE);
            }else {
                setTitle("报名失败");
                imv_ing.setImageResource(R.mipmap.img_exam_no);
                tv_ing.setText("报名失败");
                tv_jujue.setText(getIntent().getStringExtra("text"));
                btn_replay.setVisibility(View.VISIBLE);
                btn_replay.setText("重新报名");
                btn_replay.setOnClickListener(v -> finish());
            }
        }else if (type.equals(TYPE_LIUYAN) || type.equals(TYPE_LIUYAN_DATING)){
            tv_jujue.setVisibility(View.VISIBLE);
            if (status == 1){
                setTitle("提交成功");
                imv_ing.setImageResource(R.mipmap.img_shenhe_ok);
                tv_ing.setText("已发送留言");
                tv_jujue.setText(!type.equals(TYPE_LIUYAN_DATING)?"平台会尽早与你联系":"对方表示有兴趣平台会尽早与你联系");
                btn_replay.setVisibility(View.VISIBLE);
                btn_replay.setText("再看看");
            }else {
                setTitle("提交失败");
                imv_ing.setImageResource(R.mipmap.img_exam_no);
                tv_ing.setText("发送失败");
                tv_jujue.setText(getIntent().getStringExtra("text"));
                btn_replay.setVisibility(View.VISIBLE);
                btn_replay.setText("重新发送");
            }
            // Success and failure share one click handler, but the event with code 6 is sent only
            // when status is 1; both paths then close the page.
            btn_replay.setOnClickListener(v -> {
                if (status == 1){
                    EventBusUtil.sendEvent(new HzbEvent<>(6));
                }
                finish();
            });
        }
    }

    /**
     * Builds the intent without starting it, so the caller can add the "id" or "text" extras
     * first. Android requires FLAG_ACTIVITY_NEW_TASK when a non-Activity context starts an
     * activity.
     */
    public static Intent getStarIntent(Context context,String type,int status){
        Intent intent = new Intent(context, StatusActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("status",status);
        if (!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Starts the page without a status, so status reads as 0 and the failure branch is shown for
     * sign-up and message types.
     */
    public static void start(Context context,String type) {
        Intent intent = new Intent(context, StatusActivity.class);
        intent.putExtra("type",type);
        if (!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

    }
}
