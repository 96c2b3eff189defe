/*
 * Opens MainActivity on tab index 2 as user 1 and works on the first page of the video feed. It
 * checks the item count and the author, then likes the video. Next it opens the comment dialog and
 * adds a comment through a second input dialog. Each step is checked on screen and in the stub
 * server's tables, which tie the first page to video id 5. feed looks for the
 * QuanVideoListFragment one level down in every tab's child fragments.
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

import com.valviria.learningPlatform.R;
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

import java.util.concurrent.TimeUnit;

import stubserver.Store;

/** The Quan tab's video feed; the first video is liked and commented. */
@RunWith(RobolectricTestRunner.class)
public class QuanVideoListFragmentTest extends ServerTest {

    @Test
    public void videoLikedAndCommented() {
        login("1");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("init_index", 2)).setup();
        MainActivity main = controller.get();
        until(() -> feed(main) != null);
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, and the page views are
        // read from there.
        RecyclerView pages = (RecyclerView) ((ViewPager2) feed(main).requireView().findViewById(R.id.view_pager2)).getChildAt(0);
        until(() -> pages.findViewHolderForAdapterPosition(0) != null);
        // The feed holds five videos.
        assertEquals(5, pages.getAdapter().getItemCount());
        View page = pages.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("种田的老周", ((TextView) page.findViewById(R.id.tv_username)).getText().toString());

        TextView likes = page.findViewById(R.id.tv_zan_count);
        // The count starts at 31 likes, so one like should give 32 both on screen and in row 5 of
        // xyq_videos.
        assertEquals("31", likes.getText().toString());
        page.findViewById(R.id.imv_zan).performClick();
        until(() -> "32".contentEquals(likes.getText()));
        // The like row links user 1 to target 5, the id of the first page's video.
        assertNotNull(server.store().find("xyq_likes", Store.eq("user_id", 1).and(Store.eq("target_id", 5))));
        assertEquals(32, server.store().byId("xyq_videos", 5).get("like_num").getAsInt());

        page.findViewById(R.id.imv_pinglun).performClick();
        // The comment button opens a dialog holding the list, taken as the latest dialog right
        // after the click.
        Dialog comments = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the list's autoRefresh() runs as an animation
        ReviewQuanAdapter list = (ReviewQuanAdapter) ((RecyclerView) comments.findViewById(R.id.rv)).getAdapter();
        // Two comments exist before posting.
        until(() -> list.getData().size() == 2);
        comments.findViewById(R.id.add_comment).performClick();
        // add_comment opens a second dialog, which is now the latest and holds the text field.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edit_text)).setText("学到了，谢谢分享");
        input.findViewById(R.id.btn_comment).performClick();
        until(() -> list.getData().size() == 3);
        // The new comment is at index 0, so a new comment goes to the top of the list.
        assertEquals("学到了，谢谢分享", list.getData().get(0).getContent());
        // The dialog header and the page's counter both move from 2 to 3.
        assertEquals("3条评论", ((TextView) comments.findViewById(R.id.tv_comment_num)).getText().toString());
        assertEquals("3", ((TextView) page.findViewById(R.id.tv_pinglun_count)).getText().toString());
        assertNotNull(server.store().find("xyq_video_comments", Store.eq("video_id", 5).and(Store.eq("user_id", 1))));
        controller.destroy(); // its fragments leave the EventBus
    }

    /** The feed page of the Quan tab (MainQuanFragment's page 0). */
    private static Fragment feed(MainActivity main) {
        // Searches the children of every top-level fragment, not only MainQuanFragment, and
        // returns the first QuanVideoListFragment with a view, or null. The return type is
        // Fragment, so callers use requireView.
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
