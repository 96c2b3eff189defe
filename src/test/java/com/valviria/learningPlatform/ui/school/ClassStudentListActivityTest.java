/*
 * Acts as teacher user 2 and opens the major page in WithFragmentActivity with the major name,
 * school id and major id. From there it goes three levels deep. The first is the class menu
 * dialog, the second ClassStudentListActivity ranking students by learned seconds, and the third
 * MyTongjiListActivity for one student. next receives the screen that made the click and the class
 * it expects to start, and text reads a view's text by id.
 */
package com.valviria.learningPlatform.ui.school;

import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.texts;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** A teacher's major page lists the classes; a class ranks its students by study time; a student's statistics. */
@RunWith(RobolectricTestRunner.class)
public class ClassStudentListActivityTest extends ServerTest {

    @Test
    public void teacherSeesClassRankingAndStudentStatistics() {
        login("2");
        WithFragmentActivity majorPage = Robolectric.buildActivity(WithFragmentActivity.class,
                WithFragmentActivity.getStarIntent(RuntimeEnvironment.getApplication(), MajorSecondHomeFragmentSp5.ZHUANYE_ERJI)
                        .putExtra("major", "高一理科").putExtra("school_id", 1).putExtra("major_id", 1)).setup().get();
        // tv_my_class can be missing or hidden at first, so the test waits until it is shown.
        until(() -> majorPage.findViewById(R.id.tv_my_class) != null && majorPage.findViewById(R.id.tv_my_class).isShown());
        majorPage.findViewById(R.id.tv_my_class).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView classes = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list);
        until(() -> classes.getChildCount() == 2);
        // Each menu row shows the class name and its head count.
        assertEquals(Arrays.asList("高一(1)班  3人", "高一(2)班  0人"), texts(classes));
        // Opens the first class, the one with 3 students.
        classes.getChildAt(0).performClick();

        ClassStudentListActivity students = next(majorPage, ClassStudentListActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // swl.autoRefresh() starts after a delay
        RecyclerView rv = students.findViewById(R.id.rv);
        StudentAdapter adapter = (StudentAdapter) rv.getAdapter();
        // The three rows match the 3 in the class's menu row.
        until(() -> adapter.getData().size() == 3);
        assertEquals("第2学期排行", text(students, R.id.tv_xueqi));
        // semester 2: 李明 learned the 1200 s video of 立体几何初步, the others nothing yet
        assertEquals("李明", adapter.getData().get(0).getUser_name());
        assertEquals(1200, adapter.getData().get(0).getLearned());
        // Scrolls so that position 1 gets laid out and bound.
        rv.scrollToPosition(1);
        until(() -> rv.findViewHolderForAdapterPosition(1) != null);
        // Adapter position 1 shows data item 0: rank 1 and the same name as the top student. So
        // one position sits ahead of the data rows.
        assertEquals(Arrays.asList("海南省海口市", "1", "李明", "已学 0.4 学时"), texts(rv.findViewHolderForAdapterPosition(1).itemView));

        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Clicking that row opens the student's statistics screen.
        MyTongjiListActivity statistics = next(students, MyTongjiListActivity.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        until(() -> text(statistics, R.id.tv_name).equals("李明"));
        assertEquals("李明的学习进度", statistics.getTitleBar().getTitle().toString());
        // The info line joins school, major and class with " ·".
        assertEquals("海口市第一中学 ·高一理科 ·高一(1)班", text(statistics, R.id.tv_info));
        // Statistics open on semester 2, the same semester as the ranking.
        assertEquals("第2学期", text(statistics, R.id.tv_xueqi));
    }
}
