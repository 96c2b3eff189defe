/*
 * Course registration form. start() passes the course id and the course name, description, teacher
 * and time, which are shown read-only at the top. The user fills in school, name, faculty and
 * class and picks a date through DateDialog. The button then posts every field through
 * StudyRegisterApi. On success the form closes, StatusActivity opens in "baoming" mode with 1, and
 * an HzbEvent carrying 1 goes out over EventBus. A ResultException failure opens the same screen
 * with 0 and the error message.
 */
package com.valviria.learningPlatform.ui.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.hjq.http.EasyHttp;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.StatusData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.course.StudyRegisterApi;
import com.valviria.learningPlatform.http.exception.ResultException;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.activity.StatusActivity;
import com.valviria.learningPlatform.utils.event.EventBusUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.DateDialog;

public class StudyRegisterActivity extends AppActivity {

    private int id;
    private ShapeEditText edt_school;
    private ShapeEditText edt_name;
    private ShapeEditText edt_faculty;
    private ShapeEditText edt_class;
    private ShapeTextView tv_date;

    /**
     * An id of 0 is ignored. The remaining extras are display text only and are not sent with the
     * request.
     */
    public static void start(Context context, int id, String name, String des, String teacher, String time) {
        if (id == 0)
            return;
        Intent intent = new Intent(context, StudyRegisterActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("des", des);
        intent.putExtra("teacher", teacher);
        intent.putExtra("time", time);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_register;
    }

    @Override
    protected void initView() {
        // The course id is the only intent value used by the request.
        id = getIntent().getIntExtra("id", 0);
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_des)).setText(getIntent().getStringExtra("des"));
        ((TextView) findViewById(R.id.tv_teacher)).setText("授课老师:" + getIntent().getStringExtra("teacher"));
        ((TextView) findViewById(R.id.tv_time)).setText(getIntent().getStringExtra("time"));

        tv_date = findViewById(R.id.tv_date);
        tv_date.setOnClickListener(v -> {
            new DateDialog.Builder(this)
                    .setTitle(getString(R.string.date_title))
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setYear(2030)
                    // 设置日期选择监听
                    .setListener(new DateDialog.OnListener() {
                        @Override
                        public void onSelected(BaseDialog dialog, int year, int month, int day) {
                            // Builds the text with no zero padding, so month 3 and day 7 end in
                            // "-3-7", not "-03-07"; this text is sent as entry_time.
                            tv_date.setText(year + "-" + month + "-" + day);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        });
        edt_school = findViewById(R.id.edt_school);
        edt_name = findViewById(R.id.edt_name);
        edt_faculty = findViewById(R.id.edt_faculty);
        edt_class = findViewById(R.id.edt_class);
        findViewById(R.id.btn_next).setOnClickListener(v -> {
            net();
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Field text is sent as is, even when empty. The date is whatever tv_date currently shows,
     * which is its layout text until a date is picked.
     */
    private void net() {
        EasyHttp.post(this)
                .api(new StudyRegisterApi()
                        .setCourse_id(id)
                        .setSchool(edt_school.getText().toString())
                        .setName(edt_name.getText().toString())
                        .setFaculty(edt_faculty.getText().toString())
                        .setGrades(edt_class.getText().toString())
                        .setEntry_time(tv_date.getText().toString()))
                .request(new LewisHttpCallback<HttpData<StatusData>>(this) {
                    @Override
                    public void onHttpFail(Throwable throwable) {
                        super.onHttpFail(throwable);
                        // Only ResultException failures open the status screen with the message.
                        // Other failures get just the base handling and leave the form open for
                        // another try.
                        if (throwable instanceof ResultException) {
                            startActivity(StatusActivity.getStarIntent(StudyRegisterActivity.this, "baoming", 0).putExtra("text", throwable.getMessage()));
                        }
                    }

                    @Override
                    public void onHttpSuccess(HttpData<StatusData> data) {
                        // Finishing before opening the status screen means back from that screen
                        // skips the completed form.
                        finish();
                        startActivity(StatusActivity.getStarIntent(StudyRegisterActivity.this, "baoming", 1));
                        EventBusUtil.sendEvent(new HzbEvent<>(1));
                    }
                });
    }
}
