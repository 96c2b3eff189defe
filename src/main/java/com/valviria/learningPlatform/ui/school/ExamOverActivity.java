/*
 * Shows the end-of-exam screen: start passes the exam name, initView posts an HzbEvent with code
 * 17 through EventBusUtil as soon as the view is built, and initData uses the name as the title
 * bar text when it is present.
 */
package com.valviria.learningPlatform.ui.school;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.event.EventBusUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;

public class ExamOverActivity extends AppActivity {

    /**
     * NEW_TASK is added only when the context is not an Activity, which is needed to start an
     * activity from such a context.
     */
    public static void start(Context context, String name) {
        Intent intent = new Intent(context, ExamOverActivity.class);
        intent.putExtra("name", name);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_over;
    }

    @Override
    protected void initView() {
        EventBusUtil.sendEvent(new HzbEvent<>(17));
    }

    @Override
    protected void initData() {
        String name = getIntent().getStringExtra("name");
        if (!CommonUtil.isNull(name)) {
            getTitleBar().setTitle(name);
        }
    }
}
