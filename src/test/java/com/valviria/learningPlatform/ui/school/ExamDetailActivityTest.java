/*
 * Takes seed exam 1 as user 1. It waits for the first of three questions and for the countdown's
 * time source before answering. A wrong first choice is refused on each press of next: two
 * warnings, then a hint, while the screen stays on question 1. On question 2 the choice is changed
 * before moving on. The button then reads 交卷, and submitting through the confirm dialog leads to
 * ExamOverActivity and a stored score of 100. choose and row find an option by its full displayed
 * text.
 */
package com.valviria.learningPlatform.ui.school;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** A school exam (seed exam 1, three questions) answered, a wrong choice refused, submitted and scored. */
@RunWith(RobolectricTestRunner.class)
public class ExamDetailActivityTest extends ServerTest {

    @Test
    public void answeredSubmittedAndScored() {
        login("1");
        ExamDetailActivity.start(RuntimeEnvironment.getApplication(), 1);
        ExamDetailActivity exam = next(null, ExamDetailActivity.class);
        until(() -> text(exam, R.id.tv_exercise_num).equals("1/ 3"));
        assertEquals("单选题", text(exam, R.id.tv_exercise_type));
        // the countdown's time source is the NTP answer of the local server
        until(() -> ShadowLog.getLogsForTag("xxxxxx").stream().anyMatch(log -> log.msg.startsWith("Time from")));

        choose(exam, "A.  2");
        // Next is pressed three times with the wrong choice. Each press keeps the counter at 1/ 3,
        // and only the third press shows the hint.
        for (String hint : new String[]{"确认选择这个答案么? 再好好想想", "确认选择这个答案么? 再好好想想", "AI智能提示:B"}) {
            exam.findViewById(R.id.btn_next).performClick();
            assertEquals(hint, ShadowToast.getTextOfLatestToast());
            assertEquals("1/ 3", text(exam, R.id.tv_exercise_num));
        }
        choose(exam, "B.  3");
        exam.findViewById(R.id.btn_next).performClick();
        assertEquals("2/ 3", text(exam, R.id.tv_exercise_num));
        choose(exam, "C.  y=|x|");
        // C is picked and then A, so only the last pick is the answer carried on.
        choose(exam, "A.  y=x²");
        exam.findViewById(R.id.btn_next).performClick();
        // On the last question the next button reads 交卷.
        assertEquals("交卷", text(exam, R.id.btn_next));
        choose(exam, "A.  正确");
        exam.findViewById(R.id.btn_next).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();

        until(exam::isFinishing);
        next(exam, ExamOverActivity.class);
        JsonObject record = server.store().find("exam_records", Store.eq("exam_act_id", 1).and(Store.eq("user_id", 1)));
        // The score is read as a string. It is 100 even though a refused choice came first on
        // question 1.
        assertEquals("100", record.get("score").getAsString());
    }

    private static void choose(ExamDetailActivity exam, String option) {
        RecyclerView options = exam.findViewById(R.id.rv_answer);
        // Waits until the option row is bound, then clicks it.
        until(() -> row(options, option) != null);
        row(options, option).performClick();
    }

    private static TextView row(RecyclerView options, String option) {
        // Every child of rv_answer is cast to TextView. The match is on the exact text, letter and
        // spacing included, and null means no bound child matches.
        for (int i = 0; i < options.getChildCount(); i++) {
            if (((TextView) options.getChildAt(i)).getText().toString().equals(option)) {
                return (TextView) options.getChildAt(i);
            }
        }
        return null;
    }
}
