/*
 * Checks three lists and counters on the Mine tab against rows in the stub server's store. A
 * collect made through the supermarket detail's share dialog must show as the only item in the
 * collected list. The points screen must show its total, its records and the how-to page. Rows
 * inserted straight into the store must be reflected in the tab's counters. mineTab and started
 * are shared helpers; FeedBack2ActivityTest imports both.
 */
package com.valviria.learningPlatform.ui.mine;

import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.find;
import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.texts;
import static com.valviria.learningPlatform.widget.dialog.TitleBarMoreDialogTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.activity.ImageHHHActivity;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.fragment.SuperListFragment;
import com.valviria.learningPlatform.ui.supermarket.SuperMarketDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.Store;

/** The user's lists from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest extends ServerTest {

    @Test
    public void collected_appearsInMyCollects() {
        login("1");
        Application app = RuntimeEnvironment.getApplication();
        // The detail is started from the application context, and the intent is read back from the
        // application's shadow.
        SuperMarketDetailActivity.start(app, 6002, new int[0], 7);
        SuperMarketDetailActivity detail = Robolectric.buildActivity(SuperMarketDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The share menu is opened only after the detail has loaded its data.
        until(() -> "自家种植红心猕猴桃批发".contentEquals(((TextView) detail.findViewById(R.id.tv_title)).getText()));
        detail.getTitleBar().getRightView().performClick();
        RecyclerView share = ShadowDialog.getLatestDialog().findViewById(R.id.rv_share);
        // The dialog's grid fills after it shows, so the test waits for the collect entry before
        // tapping it.
        until(() -> texts(share).contains("收藏"));
        tap(share, "收藏");
        // The collect is confirmed on the server before MainActivity is built, so the collected
        // list already contains it.
        until(() -> server.store().find("collects", Store.eq("resource_id", 6002)) != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) mineTab(main).findViewById(R.id.tv_collect_count).getParent()).performClick();
        WithFragmentActivity list = Robolectric.buildActivity(WithFragmentActivity.class,
                started(main, WithFragmentActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // swl.autoRefresh() starts after a delay
        // The fragment's view is created after the activity is set up, so the test waits for it
        // before searching for rv.
        until(() -> find(list.getSupportFragmentManager(), SuperListFragment.class).getView() != null);
        RecyclerView rv = find(list.getSupportFragmentManager(), SuperListFragment.class).getView().findViewById(R.id.rv);
        SuperAdapter adapter = (SuperAdapter) rv.getAdapter();
        // Exactly one item is expected, which shows that the list holds only this user's collect.
        until(() -> adapter.getData().size() == 1);
        assertEquals("自家种植红心猕猴桃批发", adapter.getData().get(0).getTitle());
    }

    @Test
    public void points_totalAndRecordsListed() {
        login("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        mineTab(main).findViewById(R.id.group_jifen).performClick();
        JifenActivity jifen = Robolectric.buildActivity(JifenActivity.class, started(main, JifenActivity.class)).setup().get();
        RecyclerView rv = jifen.findViewById(R.id.rv);
        TextView total = jifen.findViewById(R.id.tv2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // swl.autoRefresh() starts after a delay
        // The total is loaded after the refresh delay, so the test waits for the text rather than
        // asserting it at once.
        until(() -> "133".contentEquals(total.getText()));
        until(() -> texts(rv).contains("直播答题"));
        // The record list must show the point change next to the record name.
        assertTrue(texts(rv).contains("+10"));

        jifen.findViewById(R.id.tv_how_jifen).performClick();
        ImageHHHActivity how = Robolectric.buildActivity(ImageHHHActivity.class, shadowOf(jifen).getNextStartedActivity()).setup().get();
        // tv0 on the started page carries the how-to heading.
        assertEquals("如何赚取积分", ((TextView) how.findViewById(R.id.tv0)).getText().toString());
    }

    @Test
    public void counters_countWhatTheirListsShow() {
        login("1");
        // An exam paper row for course 1101 is what the register counter is expected to count as
        // 1.
        JsonObject paper = new JsonObject();
        paper.addProperty("user_id", "1");
        paper.addProperty("course_id", 1101);
        server.store().insert("course_exam_papers", paper);
        JsonObject again = new JsonObject(); // 1102 watched a second time: still one item in 我看过的
        again.addProperty("user_id", 1);
        again.addProperty("resource_id", 1102);
        server.store().insert("views", again);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mineTab(main);
        until(() -> "1".contentEquals(((TextView) mine.findViewById(R.id.tv_register_count)).getText()));
        // The view counter reads 2 even with the repeated view row, so distinct resources are
        // counted, not rows.
        assertEquals("2", ((TextView) mine.findViewById(R.id.tv_view_count)).getText().toString());
    }

    /** Opens the Mine tab (the fifth bottom button) and returns its view; screens started before are dropped. */
    public static View mineTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.rg_main)).getChildAt(4).performClick();
        // Both the fragment and its view must exist, because the view is returned.
        until(() -> find(main.getSupportFragmentManager(), MainMineSp8Fragment.class) != null
                && find(main.getSupportFragmentManager(), MainMineSp8Fragment.class).getView() != null);
        // Pulls every recorded start until none are left, so that started(...) later sees only
        // starts made after the tab opened.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // 丢弃切换前已启动的界面
        }
        return find(main.getSupportFragmentManager(), MainMineSp8Fragment.class).getView();
    }

    /** The next screen of this type that the activity started. */
    public static Intent started(Activity from, Class<?> type) {
        // The one-element array lets the lambda store the intent it took, since a captured local
        // must be effectively final.
        Intent[] next = new Intent[1];
        // Each poll takes one intent; intents of any other type are consumed and dropped until one
        // matches.
        until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && type.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }
}
