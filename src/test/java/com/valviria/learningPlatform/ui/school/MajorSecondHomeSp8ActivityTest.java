/*
 * Opens a student's major page as user 1. It checks the semester strip, the current semester's
 * header and that semester's course list. It then posts an event as if returning from a course
 * with half its hours learned, and waits for that row's progress to redraw. Next it taps a
 * semester that has not opened and gets a refusal toast. Last it switches to semester 1 and sees
 * its single course.
 */
package com.valviria.learningPlatform.ui.school;

import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.texts;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.ketang.KetangCourseAdapter;
import com.valviria.learningPlatform.utils.event.EventBusUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** A student's major shows each semester's class-hour progress; a semester not yet begun is refused. */
@RunWith(RobolectricTestRunner.class)
public class MajorSecondHomeSp8ActivityTest extends ServerTest {

    @Test
    @Config(qualifiers = "h1000dp") // the course rows below the four semesters are laid out
    public void semesterProgress_futureSemesterRefused() {
        login("1");
        MajorSecondHomeSp8Activity.start(RuntimeEnvironment.getApplication(), "高一理科", 1, 1);
        MajorSecondHomeSp8Activity major = next(null, MajorSecondHomeSp8Activity.class);
        RecyclerView semesters = major.findViewById(R.id.rv_semester);
        // 第1学期: 900 of 1500 s learned; the current one (2) not begun; 3 and 4 not open
        until(() -> texts(semesters).equals(Arrays.asList("已学60%", "第1学期", "已学0%", "第2学期",
                "未开学", "第3学期", "未开学", "第4学期")));
        // The header starts on the current semester, 2.
        until(() -> text(major, R.id.tv0).equals("第2学期"));
        assertEquals(" / 0.5", text(major, R.id.tv2));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // swl.autoRefresh() starts after a delay
        KetangCourseAdapter courses = (KetangCourseAdapter) ((RecyclerView) major.findViewById(R.id.rv)).getAdapter();
        // Semester 2 has two courses.
        until(() -> courses.getData().size() == 2);
        assertEquals("立体几何初步", courses.getData().get(0).getName());
        // back from the first course with half its hours learned: its row, below the list's header, is redrawn
        RecyclerView rv = major.findViewById(R.id.rv);
        until(() -> rv.findViewHolderForAdapterPosition(1) != null);
        // The payload holds 0, the first course's id, and half its hours. The cast applies before
        // the / 2, so this is integer division and an odd value rounds down.
        EventBusUtil.sendEvent(new HzbEvent<>(16, new int[]{0, courses.getData().get(0).getId(),
                (int) courses.getData().get(0).getClass_hours() / 2}));
        until(() -> texts(rv.findViewHolderForAdapterPosition(1).itemView).contains("已学习  50%"));

        // Child 2 is the third cell, a semester not yet open. The click gives only the toast and
        // does not switch.
        semesters.getChildAt(2).performClick();
        assertEquals("该学期还未开学!", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the first refresh ends
        // Child 0 is semester 1.
        semesters.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Waits on both the header and the list size, since the header can change before the new
        // list arrives.
        until(() -> text(major, R.id.tv0).equals("第1学期") && courses.getData().size() == 1);
        assertEquals("函数与方程", courses.getData().get(0).getName());
        // The tv2 text is " / 0.5" for semester 1 as well as for semester 2.
        assertEquals(" / 0.5", text(major, R.id.tv2));
    }
}
