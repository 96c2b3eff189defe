/*
 * Robolectric tests that open MainActivity with the start-tab extra set to 2, find the video feed
 * fragment among the tabs' child fragments, and drive it against the stub server from ServerTest.
 * One test likes and comments on the first video, then checks both the views and the server's
 * store rows. The other seeds thirty more videos, triggers paging from the last one, swipes back,
 * and checks that each appended video shows at its own position. Every asynchronous result is
 * awaited with until().
 */
package com.valviria.learningPlatform.ui.quan.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.sp8.video.QuanVideoData;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.Store;

/** The Quan tab's video feed: the first video is liked and commented, and a next page is appended. */
@RunWith(RobolectricTestRunner.class)
public class QuanVideoListFragmentTest extends ServerTest {

    @Test
    public void videoLikedAndCommented() {
        // Logs in as user 1, the user_id the like and comment rows are later looked up by.
        login("1");
        // setup() takes the activity through create, start and resume, so its tab fragments attach
        // and start loading.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("init_index", 2)).setup();
        MainActivity main = controller.get();
        until(() -> feed(main) != null);
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, which gives access to
        // the adapter and the view holders.
        RecyclerView pages = (RecyclerView) ((ViewPager2) feed(main).requireView().findViewById(R.id.view_pager2)).getChildAt(0);
        until(() -> pages.findViewHolderForAdapterPosition(0) != null);
        assertEquals(5, pages.getAdapter().getItemCount());
        View page = pages.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("种田的老周", ((TextView) page.findViewById(R.id.tv_username)).getText().toString());

        TextView likes = page.findViewById(R.id.tv_zan_count);
        // The count starts at the seeded 31, and one click should raise it to 32 on the page and
        // in the row for video 5.
        assertEquals("31", likes.getText().toString());
        page.findViewById(R.id.imv_zan).performClick();
        until(() -> "32".contentEquals(likes.getText()));
        assertNotNull(server.store().find("xyq_likes", Store.eq("user_id", 1).and(Store.eq("target_id", 5))));
        assertEquals(32, server.store().byId("xyq_videos", 5).get("like_num").getAsInt());

        page.findViewById(R.id.imv_pinglun).performClick();
        // The comment sheet opened by the click is the newest dialog.
        Dialog comments = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the list's autoRefresh() runs as an animation
        ReviewQuanAdapter list = (ReviewQuanAdapter) ((RecyclerView) comments.findViewById(R.id.rv)).getAdapter();
        // Video 5 starts with two stored comments.
        until(() -> list.getData().size() == 2);
        comments.findViewById(R.id.add_comment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit_text)).setText("学到了，谢谢分享");
        input.findViewById(R.id.btn_comment).performClick();
        // Posting adds the new comment at index 0 and makes the total 3, shown in the sheet header
        // and on the page's counter.
        until(() -> list.getData().size() == 3);
        assertEquals("学到了，谢谢分享", list.getData().get(0).getContent());
        assertEquals("3条评论", ((TextView) comments.findViewById(R.id.tv_comment_num)).getText().toString());
        assertEquals("3", ((TextView) page.findViewById(R.id.tv_pinglun_count)).getText().toString());
        assertNotNull(server.store().find("xyq_video_comments", Store.eq("video_id", 5).and(Store.eq("user_id", 1))));
        controller.destroy(); // its fragments leave the EventBus
    }

    /** A page of videos that arrives after the user swiped back from the last video is appended whole, each in its place. */
    @Test
    public void nextPage_arrivingAfterSwipeBack_keepsEachVideoInPlace() {
        for (int i = 1; i <= 30; i++) {
            // The copy is deep so the stored video 5 is left unchanged, and its id is removed so
            // the copy does not reuse 5.
            JsonObject copy = server.store().byId("xyq_videos", 5).deepCopy();
            copy.remove("id");
            // Distinct titles let a misplaced video show up as a wrong title.
            copy.addProperty("title", "视频" + i);
            server.store().insert("xyq_videos", copy);
        }
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("init_index", 2)).setup();
            MainActivity main = controller.get();
            until(() -> feed(main) != null);
            ViewPager2 pager = feed(main).requireView().findViewById(R.id.view_pager2);
            RecyclerView pages = (RecyclerView) pager.getChildAt(0);
            // The first page holds 30 of the 35 videos.
            until(() -> pages.getAdapter().getItemCount() == 30);
            pager.setCurrentItem(29, false); // the last video asks for the next page
            layOut(pages);
            pager.setCurrentItem(28, false); // and the user swipes back before it arrives
            layOut(pages);
            // The next page appends the remaining five, for 35 in all.
            until(() -> pages.getAdapter().getItemCount() == 35);
            List<QuanVideoData> videos = ((ViewPagerAdapter) pages.getAdapter()).getVideos();
            // Covers the last video of the first page and each of the five appended ones.
            for (int position = 29; position < 35; position++) {
                pager.setCurrentItem(position, false);
                // The lambda needs an effectively final copy of the loop variable.
                int at = position;
                until(() -> pages.findViewHolderForAdapterPosition(at) != null);
                TextView title = pages.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.tv_title);
                // The title view can hold more than one line, so only the first line is compared.
                assertEquals(videos.get(position).getTitle(), title.getText().toString().split("\n")[0]);
            }
            controller.destroy();
        } finally { // the store is shared with the class's other test
            // Deletes every row above id 5, leaving the original five even when an assertion
            // fails.
            server.store().delete("xyq_videos", row -> row.get("id").getAsInt() > 5);
        }
    }

    /** Lays the view out now, as the next frame would. */
    private static void layOut(View view) {
        // Exact specs at the current size keep the bounds unchanged while the RecyclerView binds
        // the pages around the new current item.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /** The feed page of the Quan tab (MainQuanFragment's page 0). */
    private static Fragment feed(MainActivity main) {
        // Searches each top-level fragment's children and returns null until a feed fragment has a
        // view, which is what until() polls for.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof QuanVideoListFragment && page.getView() != null) {
                    return page;
                }
            }
        }
        return null;
    }
}
