/*
 * Signs in as user 102 and opens the page of author 101, then checks the header fields filled from
 * the server and the three tab pages. It then taps the second cell of the works grid and follows
 * the intent into WithFragmentActivity. The intent carries the fragment name, the whole works list
 * and the tapped position. The test checks that the feed opens on that position and shows the
 * title of the matching list item. works and feedPages search the fragment managers, because both
 * lists live inside fragments.
 */
package com.valviria.learningPlatform.ui.quan.author;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.sp8.video.QuanVideoData;
import com.valviria.learningPlatform.http.api.sp8.xyq.author.XyqAuthorVideoListApi;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;
import com.valviria.learningPlatform.ui.quan.video.QuanVideoListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** An author's page (header and the 作品 grid) and a grid tap replaying the list in the feed. */
@RunWith(RobolectricTestRunner.class)
public class AuthorHomeActivityTest extends ServerTest {

    @Test
    public void authorPageAndGridReplay() {
        login("102");
        // start only fires an intent on the application context. The next line takes that intent
        // from the application shadow, so the page gets the extras start put in.
        AuthorHomeActivity.start(RuntimeEnvironment.getApplication(), 101);
        ActivityController<AuthorHomeActivity> page = Robolectric.buildActivity(AuthorHomeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        AuthorHomeActivity author = page.get();
        TextView name = author.findViewById(R.id.tv_username);
        until(() -> "种田的老周".contentEquals(name.getText()));
        assertEquals("二十年水稻种植户，分享田间管理经验", ((TextView) author.findViewById(R.id.tv_introduce)).getText().toString());
        // The follow label reflects how signed-in user 102 relates to author 101.
        assertEquals("已关注", ((TextView) author.findViewById(R.id.tv_guanzhu)).getText().toString());
        assertEquals(3, ((ViewPager2) author.findViewById(R.id.view_pager)).getAdapter().getItemCount());

        // works gives null until the works fragment has a view, so it is checked for null first.
        // Three items are needed for the three-item list checked below.
        until(() -> works(author) != null && works(author).getAdapter().getItemCount() >= 3);
        RecyclerView grid = works(author);
        // A view holder exists only after the grid has laid out that position, so the click has to
        // wait.
        until(() -> grid.findViewHolderForAdapterPosition(1) != null);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent replay = shadowOf(author).getNextStartedActivity();
        assertEquals("视频列表", replay.getStringExtra("fragmentName"));
        // other_list is the whole works list, serialized, with the same three items as the grid.
        List<?> videos = (List<?>) replay.getSerializableExtra("other_list");
        assertEquals(3, videos.size());
        // p is the tapped position, 1. The -1 default would show that the extra was missing.
        assertEquals(1, replay.getIntExtra("p", -1));

        ActivityController<WithFragmentActivity> replayed = Robolectric.buildActivity(WithFragmentActivity.class, replay).setup();
        WithFragmentActivity list = replayed.get();
        until(() -> feedPages(list) != null && feedPages(list).findViewHolderForAdapterPosition(1) != null);
        // The feed's RecyclerView is ViewPager2's inner child, so its parent is the pager whose
        // current item is checked.
        assertEquals(1, ((ViewPager2) feedPages(list).getParent()).getCurrentItem());
        TextView title = feedPages(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title);
        // The title at position 1 matches element 1 of the passed list, so the feed opened at the
        // tapped video and keeps the list order.
        assertEquals(((QuanVideoData) videos.get(1)).getTitle(), title.getText().toString());
        replayed.destroy(); // their fragments leave the EventBus
        page.destroy();
    }

    /** The grid of the 作品 tab. */
    private static RecyclerView works(AuthorHomeActivity author) {
        // Only Video3ListFragment pages that have a view and an XyqAuthorVideoListApi api argument
        // count, which separates the works tab from the other Video3ListFragment pages. The result
        // is null until such a page exists.
        for (Fragment page : author.getSupportFragmentManager().getFragments()) {
            if (page instanceof Video3ListFragment && page.getView() != null
                    && page.requireArguments().getSerializable("api") instanceof XyqAuthorVideoListApi) {
                return page.getView().findViewById(R.id.rv);
            }
        }
        return null;
    }

    /** The pages of the feed shown in WithFragmentActivity. */
    private static RecyclerView feedPages(WithFragmentActivity list) {
        for (Fragment page : list.getSupportFragmentManager().getFragments()) {
            if (page instanceof QuanVideoListFragment && page.getView() != null) {
                // ViewPager2 keeps its pages in an inner RecyclerView at child 0, and that is
                // where the view holders queried above live. The result is null until a
                // QuanVideoListFragment has a view.
                return (RecyclerView) ((ViewPager2) page.getView().findViewById(R.id.view_pager2)).getChildAt(0);
            }
        }
        return null;
    }
}
