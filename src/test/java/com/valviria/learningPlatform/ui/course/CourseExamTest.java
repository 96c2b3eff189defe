/*
 * Follows seed course 1102 from enrolment to a scored exam. Each test starts a screen and takes
 * the one it opens with next, then passes it on. The store is checked for the stored registration,
 * and the course button label is used as the sign of enrolment state. The answer helper drives one
 * question at a time, matching options by text before pressing next.
 */
package com.valviria.learningPlatform.ui.course;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.activity.CourseDetailActivity;
import com.valviria.learningPlatform.ui.activity.StatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** Enrolment from the course's exam button and the exam itself, on the seed course 1102 (three problems). */
@RunWith(RobolectricTestRunner.class)
public class CourseExamTest extends ServerTest {

    @Test
    public void enrol_sendsTheFormAndShowsSuccess() {
        login("1");
        // The ids and numbers are passed to start as given; next then builds the started screen,
        // with null because the application, not an activity, started it.
        CourseDetailActivity.start(RuntimeEnvironment.getApplication(), 1102, new int[]{1011}, 1, 2);
        CourseDetailActivity course = next(null, CourseDetailActivity.class);
        // The exam button reads 报名考试 only once the course has loaded for a user not yet enrolled,
        // and tapping it opens the enrolment form.
        until(() -> text(course, R.id.btn_exam).equals("报名考试"));
        course.findViewById(R.id.btn_exam).performClick();
        StudyRegisterActivity form = next(course, StudyRegisterActivity.class);
        assertEquals("授课老师:王老师", text(form, R.id.tv_teacher));
        ((TextView) form.findViewById(R.id.edt_school)).setText("海南大学");
        ((TextView) form.findViewById(R.id.edt_name)).setText("林晓雨");
        ((TextView) form.findViewById(R.id.edt_faculty)).setText("农学院");
        ((TextView) form.findViewById(R.id.edt_class)).setText("2023级1班");
        // The date field opens a picker dialog; confirming it unchanged writes its initial value
        // into tv_date, and that text is later compared with the stored entry_time.
        form.findViewById(R.id.tv_date).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        form.findViewById(R.id.btn_next).performClick();

        // The form finishes only after the enrolment is sent, so the status screen and the store
        // row are read after this wait.
        until(form::isFinishing);
        StatusActivity status = next(form, StatusActivity.class);
        assertEquals("恭喜你，报名成功！", text(status, R.id.tv_ing));
        // The row is found by user and course together, so another user's enrolment in 1102 cannot
        // match.
        JsonObject row = server.store().find("study_registers", Store.eq("user_id", "1").and(Store.eq("course_id", 1102)));
        assertEquals("2023级1班", row.get("grades").getAsString());
        assertEquals(text(form, R.id.tv_date), row.get("entry_time").getAsString());
        // The course screen still on the stack refreshes its button to 参加考试 once it sees the
        // enrolment.
        until(() -> text(course, R.id.btn_exam).equals("参加考试"));
    }

    @Test
    public void exam_answeredToItsScore() {
        // User 3 is enrolled by inserting the study_registers row directly, so the exam opens
        // without the form.
        login("3");
        JsonObject register = new JsonObject();
        register.addProperty("user_id", "3");
        register.addProperty("course_id", 1102);
        register.addProperty("name", "陈一鸣");
        server.store().insert("study_registers", register);
        ExamSubmitActivity.start(RuntimeEnvironment.getApplication(), 1102);
        ExamSubmitActivity exam = next(null, ExamSubmitActivity.class);

        answer(exam, "1/3", "晒种、浸种消毒");                  // right, 40
        answer(exam, "2/3", "分蘖末期适时晒田", "抽穗期保持浅水层"); // right, 30
        answer(exam, "3/3", "抽穗后一周");                      // wrong

        until(exam::isFinishing);
        StatusActivity status = next(exam, StatusActivity.class);
        // 40 for the first answer and 30 for the second give 70, and the wrong third answer adds
        // nothing; 70 is enough for the pass message.
        until(() -> text(status, R.id.tv_ing).equals("70分"));
        assertEquals("恭喜你，考试通过！", text(status, R.id.tv_jujue));
        status.findViewById(R.id.btn_replay).performClick();
        ExamResultActivity result = next(status, ExamResultActivity.class);
        until(() -> text(result, R.id.tv_title).equals("恭喜你，考试合格！"));
    }

    /** Waits for the question, picks the options by their text and goes on. */
    private static void answer(ExamSubmitActivity exam, String count, String... options) {
        // The counter reads this question's position out of three only after the question is
        // bound, so options are not matched against the previous question's rows.
        until(() -> text(exam, R.id.q_count).equals(count));
        RecyclerView items = exam.findViewById(R.id.rv_items);
        for (String option : options) {
            for (int i = 0; i < items.getChildCount(); i++) {
                // Each option is matched by exact text against every row, so passing two options
                // clicks two rows for a multi-choice question; an option with no matching row is
                // skipped without failing.
                if (((TextView) items.getChildAt(i)).getText().toString().equals(option)) {
                    items.getChildAt(i).performClick();
                }
            }
        }
        exam.findViewById(R.id.btn_next).performClick();
    }
}
