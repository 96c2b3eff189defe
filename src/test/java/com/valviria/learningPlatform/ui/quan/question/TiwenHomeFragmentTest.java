/*
 * Follows a question from the list to its detail screen and back, as user 2. MainActivity opens on
 * tab index 2. The test moves that tab's pager to page 1, waits for TiwenHomeFragment's list,
 * checks the first row and opens it. In TiwenDetailActivity it checks the title, the two images,
 * the typed-out AI answer and the recommendation group. It then posts a comment through the input
 * dialog. The comment must appear in the detail list, the count label and the store, and also in
 * the list row of the MainActivity still alive underneath. Both activities are destroyed at the
 * end.
 */
package com.valviria.learningPlatform.ui.quan.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.quan.MainQuanFragment;
import com.valviria.learningPlatform.ui.quan.video.ReviewQuanAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import stubserver.Store;

/** The question list, a question read (images, the AI answer typed out, recommendations) and a comment added. */
@RunWith(RobolectricTestRunner.class)
public class TiwenHomeFragmentTest extends ServerTest {

    @Test
    public void questionReadAndCommented() {
        login("2");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("init_index", 2)).setup();
        MainActivity main = controller.get();
        // quan gives null until MainQuanFragment has a view, and its pager is read on the next
        // line.
        until(() -> quan(main) != null);
        ((ViewPager2) quan(main).requireView().findViewById(R.id.view_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the page scrolls in
        // TiwenHomeFragment appears only after the pager has moved to page 1.
        until(() -> questions(main) != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the list's autoRefresh() runs as an animation
        until(() -> questions(main).findViewHolderForAdapterPosition(0) != null // a question row, not the empty view
                && questions(main).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title) != null);
        View row = questions(main).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("水稻叶片发黄是什么原因？", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // tv_pinglun is the comment count, 1 before the test adds a comment, which matches the one
        // seed comment checked below.
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_pinglun)).getText().toString());

        // The row click starts TiwenDetailActivity, and its intent is taken from MainActivity's
        // shadow.
        row.performClick();
        ActivityController<TiwenDetailActivity> opened = Robolectric.buildActivity(TiwenDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        TiwenDetailActivity detail = opened.get();
        TextView title = detail.findViewById(R.id.tv_title);
        TextView ai = detail.findViewById(R.id.tv_content_ai);
        TextView commentCount = detail.findViewById(R.id.tv_pinglun);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        until(() -> "水稻叶片发黄是什么原因？".contentEquals(title.getText()));
        // rv_img has two items, one for each image of this question.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_img)).getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the AI answer is typed out, 20 ms a character
        // Five seconds covers up to 250 characters at 20 ms each. The checks read only the start
        // and one fragment of the typed text, and the assertion message prints what was typed.
        assertTrue(ai.getText().toString(), ai.getText().toString().startsWith("可能的原因"));
        assertTrue(ai.getText().toString().contains("缺氮：老叶先黄"));
        until(() -> detail.findViewById(R.id.group_ai_tuijian).getVisibility() == View.VISIBLE);

        ReviewQuanAdapter comments = (ReviewQuanAdapter) ((RecyclerView) detail.findViewById(R.id.rv_comment)).getAdapter();
        // One seed comment is there before the test posts.
        until(() -> comments.getData().size() == 1);
        detail.findViewById(R.id.add_comment).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_text)).setText("先看看是不是缺氮");
        // btn_comment in the input dialog sends the text typed into edit_text.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_comment).performClick();
        until(() -> comments.getData().size() == 2);
        // The count label moves from 1 to 2.
        assertEquals("全部评论  2", commentCount.getText().toString());
        // The stored row must match question 2, user 2 and the exact text. Question 2 is the one
        // opened from the first list row.
        assertNotNull(server.store().find("xyq_question_comments",
                Store.eq("question_id", 2).and(Store.eq("user_id", 2)).and(Store.eq("content", "先看看是不是缺氮"))));
        // The list row in MainActivity, still under the detail screen, shows the new count of 2
        // without being reopened.
        until(() -> "2".contentEquals(((TextView) questions(main).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_pinglun)).getText()));
        opened.destroy(); // both leave the EventBus
        controller.destroy();
    }

    private static MainQuanFragment quan(MainActivity main) {
        // Returns the first MainQuanFragment with a view among MainActivity's top-level fragments,
        // or null before one exists.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MainQuanFragment && tab.getView() != null) {
                return (MainQuanFragment) tab;
            }
        }
        return null;
    }

    /** The question list (the Quan tab's page 1). */
    private static RecyclerView questions(MainActivity main) {
        // quan is used without a null check, so this only works after quan(main) != null has held,
        // which the test makes sure of.
        for (Fragment page : quan(main).getChildFragmentManager().getFragments()) {
            if (page instanceof TiwenHomeFragment && page.getView() != null) {
                return page.getView().findViewById(R.id.rv);
            }
        }
        return null;
    }
}
