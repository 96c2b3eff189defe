/*
 * Logs in as user 1, opens course 1, moves its pager to the offline page and drives two sessions
 * from that list. The first is checked in by tapping the button and then calling the picture
 * selector's result listener directly with one media item on a temporary file. The second, outside
 * its window, only gets a refusal toast and stores nothing. Every helper waits for loaded data
 * before it reads views.
 */
package com.valviria.learningPlatform.ui.school;

import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import stubserver.Store;

/** From a course's offline tab, a check-in with a camera photo inside its window; one outside it is refused. */
@RunWith(RobolectricTestRunner.class)
public class OfflineDakaDetailActivityTest extends ServerTest {

    @Test
    public void checkInWithPhoto_andOutsideTheWindowRefused() throws Exception {
        login("1");
        Sp5CourseDetailActivity course = course();
        RecyclerView sessions = offlineTab(course);
        assertEquals(Arrays.asList("打卡签到", "", "函数专题线下辅导"), texts(row(sessions, 0)));
        row(sessions, 0).performClick();
        OfflineDakaDetailActivity daka = next(course, OfflineDakaDetailActivity.class);
        // A tap before the click listener is set would do nothing, so the test waits for the
        // listener itself rather than for a fixed time.
        until(() -> daka.findViewById(R.id.sll_daka).hasOnClickListeners());
        assertTrue(daka.findViewById(R.id.sll_daka).getHeight() > 0); // the check-in button is there to tap

        // This tap comes before the result call below, so that the screen has opened the selector
        // and registered its result listener first.
        daka.findViewById(R.id.sll_daka).performClick();
        File photo = File.createTempFile("daka", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        // the camera's answer
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        until(() -> daka.findViewById(R.id.ll_sign_over).getVisibility() == View.VISIBLE);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // The sign must be stored under offline session 1 and user 1, the user logged in at the
        // start.
        assertNotNull(server.store().find("offline_signs", Store.eq("offline_id", 1).and(Store.eq("user_id", 1))));

        assertEquals(View.GONE, row(sessions, 1).findViewById(R.id.btn_daka).getVisibility());
        assertEquals("未签到", ((TextView) row(sessions, 1).findViewById(R.id.tv2)).getText().toString());
        row(sessions, 1).performClick();
        OfflineDakaDetailActivity missed = next(course, OfflineDakaDetailActivity.class);
        assertEquals("期初复习课", missed.getTitleBar().getTitle().toString());
        until(() -> missed.findViewById(R.id.sll_daka).hasOnClickListeners());
        missed.findViewById(R.id.sll_daka).performClick();
        assertEquals("不在打卡时间内", ShadowToast.getTextOfLatestToast());
        // There is no user filter here, so any sign row for session 2 would fail the test.
        assertNull(server.store().find("offline_signs", Store.eq("offline_id", 2)));
    }

    private static Sp5CourseDetailActivity course() {
        Sp5CourseDetailActivity.start(RuntimeEnvironment.getApplication(), 1, 0);
        Sp5CourseDetailActivity course = next(null, Sp5CourseDetailActivity.class);
        // Waiting for all four tab labels, in this order, also fixes the offline page at pager
        // index 1, which offlineTab relies on.
        until(() -> texts(course.findViewById(R.id.tab_layout)).equals(Arrays.asList("目录", "线下课", "简介", "TOP10")));
        assertEquals("函数与方程", course.getTitleBar().getTitle().toString());
        return course;
    }

    /**
     * RecyclerView binds view holders only for positions on screen, so the list is scrolled first
     * and the holder polled until it exists; findViewHolderForAdapterPosition returns null before
     * that.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the offline tab and waits for its two sessions. */
    private static RecyclerView offlineTab(Sp5CourseDetailActivity course) {
        ViewPager pager = course.findViewById(R.id.view_pager2);
        pager.setCurrentItem(1);
        until(() -> offlineList(pager) != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // swl.autoRefresh() starts after a delay
        RecyclerView list = offlineList(pager);
        until(() -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    /**
     * The pager keeps neighbouring pages alive and each may hold an R.id.rv, so the offline list
     * is told apart by its adapter type; null means its page has not been created yet.
     */
    private static RecyclerView offlineList(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView rv = pager.getChildAt(i).findViewById(R.id.rv);
            if (rv != null && rv.getAdapter() instanceof Sp5CourseDetailOffLineFragment.OffLineAdapter) {
                return rv;
            }
        }
        return null;
    }
}
