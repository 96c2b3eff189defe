/*
 * Opens the 政策资讯 channel two ways, by its title and through a deep link, and checks its category
 * tabs and pager. The first test waits for the first tab's SuperListFragment and scrolls its list
 * to the end. That scroll makes the list load a second page. The second test follows GotoManager's
 * link into WithFragmentActivity and checks which pager page is selected.
 */
package com.valviria.learningPlatform.ui.fragment;

import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.find;
import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.texts;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.utils.GotoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 政策资讯 channel (a home "more" row) shows its category tabs; a tab's list loads a second page. */
@RunWith(RobolectricTestRunner.class)
public class SecondHomeFragmentSp8Test extends ServerTest {

    @Test
    public void categoryTabListLoadsMore() {
        WithFragmentActivity activity = Robolectric.buildActivity(WithFragmentActivity.class,
                WithFragmentActivity.getStarIntent(RuntimeEnvironment.getApplication(), "政策资讯")).setup().get();
        // The tab labels come from the server, so the pager count is checked only after a known
        // label is shown.
        until(() -> texts(activity.findViewById(R.id.magicIndicator)).contains("法律法规"));
        assertEquals(3, ((ViewPager2) activity.findViewById(R.id.view_pager)).getAdapter().getItemCount());

        // 第一个标签“惠农政策”：12 条，每页 10 条
        until(() -> find(activity.getSupportFragmentManager(), SuperListFragment.class) != null
                && find(activity.getSupportFragmentManager(), SuperListFragment.class).getView() != null);
        RecyclerView rv = find(activity.getSupportFragmentManager(), SuperListFragment.class).getView().findViewById(R.id.rv);
        SuperAdapter adapter = (SuperAdapter) rv.getAdapter();
        // The first tab holds 12 seed items at 10 per page, so the first load stops at 10.
        until(() -> adapter.getData().size() == 10);
        assertEquals("2024年耕地地力保护补贴开始发放", adapter.getData().get(0).getTitle());

        // Scrolling to the adapter's last item, footer included, is what triggers the next-page
        // request.
        rv.scrollToPosition(adapter.getItemCount() - 1);
        // The second page adds the remaining two items, 10 plus 2, appended after the first page.
        until(() -> adapter.getData().size() == 12);
        assertEquals("种粮大户贷款贴息政策解读", adapter.getData().get(11).getTitle());
    }

    @Test
    public void deepLinkShowsTheRequestedTab() {
        // The link type 1 and path are passed as given; GotoManager starts WithFragmentActivity,
        // which next then builds.
        GotoManager.goToLink(RuntimeEnvironment.getApplication(), 1, "list?category_id=13&id=104");
        WithFragmentActivity activity = next(null, WithFragmentActivity.class);
        until(() -> texts(activity.findViewById(R.id.magicIndicator)).contains("职业技能"));
        // The current item is a zero-based index, so 3 is the fourth tab, the one the link's ids
        // select.
        assertEquals(3, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem()); // 技术学习 › 职业技能
    }
}
