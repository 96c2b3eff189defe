/*
 * Opens MainActivity on the live tab (init_index 3) and checks the category labels, with the
 * replay tab first. The visible tab's list must show exactly two replay titles, in order. The same
 * first load fills the living banner on the tab and the upcoming list, which are checked next.
 * Tapping the first replay must start CourseDetailActivity with that item's id. find and texts
 * come from HomeTuijianFragmentTest, and titles is the local helper at the end.
 */
package com.valviria.learningPlatform.ui.live;

import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.find;
import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.activity.CourseDetailActivity;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.home.HomeLiveBannerAdapter;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The live tab's category tabs ("回看" first), a tab's replays, the living banner and the upcoming list. */
@RunWith(RobolectricTestRunner.class)
public class MainLiveSp8FragmentTest extends ServerTest {

    @Test
    public void replaysLivingAndUpcoming() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("init_index", 3)).setup().get();
        // The list fragment is added after the tab, so the test waits for it before reading any
        // views.
        until(() -> find(main.getSupportFragmentManager(), LiveListFragment.class) != null);
        View tab = find(main.getSupportFragmentManager(), MainLiveSp8Fragment.class).getView();
        assertEquals(Arrays.asList("回看", "养殖技术", "电商营销", "职业技能"), texts(tab.findViewById(R.id.magicIndicator)));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // swl.autoRefresh() starts after a delay
        RecyclerView rv = find(main.getSupportFragmentManager(), LiveListFragment.class).getView().findViewById(R.id.rv);
        SuperAdapter replays = (SuperAdapter) rv.getAdapter();
        // The size check uses ==, so any extra replay from the server fails the wait rather than
        // the later assertion.
        until(() -> replays.getData().size() == 2);
        assertEquals(Arrays.asList("水稻病虫害绿色防控（回放）", "火龙果补光增产技术（回放）"), titles(replays.getData()));

        // the first page's event 19 loads the living banner and the upcoming list
        Banner banner = tab.findViewById(R.id.banner_live1);
        // The cast ties the banner to HomeLiveBannerAdapter; getData(0) below reads its first
        // slide.
        HomeLiveBannerAdapter living = (HomeLiveBannerAdapter) banner.getAdapter();
        // Both conditions are needed: the banner can be visible before its data arrives.
        until(() -> banner.getVisibility() == View.VISIBLE && living.getRealCount() > 0);
        assertEquals("农产品直播带货实战课", living.getData(0).getTitle());
        SuperAdapter upcoming = (SuperAdapter) ((RecyclerView) tab.findViewById(R.id.rv_live0)).getAdapter();
        // This list is read without waiting, because it is filled by the same load the banner wait
        // has already seen finish.
        assertEquals(Arrays.asList("家庭电工入门（预告）"), titles(upcoming.getData()));

        // A view holder exists only after the RecyclerView has laid out, so the click waits for
        // position 0 to be bound.
        until(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 1901 is the id expected for the first replay in the stub data.
        assertEquals(1901, detail.getIntExtra("id", 0));
    }

    /**
     * Collects titles in list order, so the comparisons above check order as well as content; an
     * empty list gives an empty result.
     */
    private static List<String> titles(List<SuperData> items) {
        List<String> titles = new ArrayList<>();
        for (SuperData item : items) {
            titles.add(item.getTitle());
        }
        return titles;
    }
}
