/*
 * Every test goes through tapFirstMajor, which logs in a given user, starts the school home for a
 * school id and taps imv1, and then reads what that tap started through started(). The user and
 * school decide the outcome: user 1 at school 1 reaches the major's home with its id, user 2 a
 * fragment host for the school, user 3 the enrol form, and user 1 at school 2 only a refusal
 * toast.
 */
package com.valviria.learningPlatform.ui.school;

import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.find;
import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** The school home (info, course tabs, exams, majors) and a major's membership and role check. */
@RunWith(RobolectricTestRunner.class)
public class SchoolHomeActivityTest extends ServerTest {

    /** Opens the school's home as this user and taps the first major of the banner. */
    private static SchoolHomeActivity tapFirstMajor(String userId, int schoolId) {
        login(userId);
        SchoolHomeActivity.start(RuntimeEnvironment.getApplication(), schoolId, "", "");
        SchoolHomeActivity home = next(null, SchoolHomeActivity.class);
        // imv1 is checked for null first, since the wait may begin before the screen's content
        // exists, and a tap before its listener is set would start nothing.
        until(() -> home.findViewById(R.id.imv1) != null && home.findViewById(R.id.imv1).hasOnClickListeners());
        home.findViewById(R.id.imv1).performClick();
        return home;
    }

    /**
     * peekNextStartedActivity leaves the intent queued while waiting; getNextStartedActivity then
     * removes it, so each start can be read only once.
     */
    private static Intent started(SchoolHomeActivity home) {
        until(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void studentOfTheMajor_studiesIt() {
        // The intent from this tap stays queued while the home's own content is checked, and it is
        // read only at the end.
        SchoolHomeActivity home = tapFirstMajor("1", 1);
        assertEquals("海口市第一中学", home.getTitleBar().getTitle().toString());
        until(() -> texts(home.findViewById(R.id.tab_layout)).equals(Arrays.asList("全部", "数学", "语文", "英语")));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // swl.autoRefresh() starts after a delay
        // The list is taken from the course list fragment's view after the idle above, so its
        // refresh has begun.
        RecyclerView courses = find(home.getSupportFragmentManager(), Sp5CourseListFragment.class).getView().findViewById(R.id.rv);
        until(() -> ((Sp5CourseAdapter) courses.getAdapter()).getData().size() == 2);
        assertEquals("数学思想方法", ((Sp5CourseAdapter) courses.getAdapter()).getData().get(0).getName());
        assertEquals(View.VISIBLE, home.findViewById(R.id.exam_rv).getVisibility());
        // containsAll ignores order and extra texts, so these four exam states only need to appear
        // somewhere in the exam list.
        until(() -> texts(home.findViewById(R.id.exam_rv)).containsAll(Arrays.asList("可进入考试", "100分", "未开始", "错过考试")));

        Intent major = started(home);
        assertEquals(MajorSecondHomeSp8Activity.class.getName(), major.getComponent().getClassName());
        assertEquals(1, major.getIntExtra("major_id", 0));
    }

    @Test
    public void teacher_managesTheMajor() {
        Intent major = started(tapFirstMajor("2", 1));
        assertEquals(WithFragmentActivity.class.getName(), major.getComponent().getClassName());
        assertEquals(MajorSecondHomeFragmentSp5.ZHUANYE_ERJI, major.getStringExtra("fragmentName"));
        assertEquals(1, major.getIntExtra("school_id", 0));
    }

    @Test
    public void userWithoutSchool_isSentToEnrol() {
        Intent enrol = started(tapFirstMajor("3", 1));
        assertEquals(SchoolRenzhengActivity.class.getName(), enrol.getComponent().getClassName());
        assertEquals(6, enrol.getIntExtra("type", 0));
    }

    @Test
    public void memberOfAnotherSchool_isRefused() {
        SchoolHomeActivity home = tapFirstMajor("1", 2);
        until(() -> "你不是本校成员,无法进入专业课,请联系管理员".equals(ShadowToast.getTextOfLatestToast()));
        // Null means nothing was started; the toast wait comes first because the refusal only
        // shows after the tap has been answered.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
