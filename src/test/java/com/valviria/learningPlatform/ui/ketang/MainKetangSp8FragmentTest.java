/*
 * Opens MainActivity on the classroom tab (init_index 1), checks the category indicator labels,
 * and then checks the list fragment's items and its banner. The banner's single slide is compared
 * with the most-viewed of the list's first four items. That item is recomputed here from
 * getVirtual_view, so the expected link depends on the order in which the server returns the list.
 * find and texts are shared helpers taken from HomeTuijianFragmentTest.
 */
package com.valviria.learningPlatform.ui.ketang;

import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.find;
import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.BannerData;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** The classroom tab's categories ("推荐", then "学历教育"), the two-column list and its one-slide banner. */
@RunWith(RobolectricTestRunner.class)
public class MainKetangSp8FragmentTest extends ServerTest {

    @Test
    public void categoriesListAndBanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("init_index", 1)).setup().get();
        // The list fragment appears after the tab itself, so the test waits for it before reading
        // anything.
        until(() -> find(main.getSupportFragmentManager(), KentangListFragment.class) != null);
        View tab = find(main.getSupportFragmentManager(), MainKetangSp8Fragment.class).getView();
        assertEquals(Arrays.asList("推荐", "学历教育", "养殖技术", "电商营销", "职业技能"), texts(tab.findViewById(R.id.magicIndicator_main)));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // swl.autoRefresh() starts after a delay
        View list = find(main.getSupportFragmentManager(), KentangListFragment.class).getView();
        SuperAdapter adapter = (SuperAdapter) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
        // More than four items are required so that subList(0, 4) below stays in range and the
        // replay item has had a chance to arrive.
        until(() -> adapter.getData().size() > 4);
        boolean replay = false;
        for (SuperData item : adapter.getData()) {
            // With |=, replay stays true once any item matches, whatever comes after it.
            replay |= item.getTitle().equals("水稻病虫害绿色防控（回放）");
        }
        assertTrue(replay);

        // one slide: the most viewed of the first four
        Banner banner = list.findViewById(R.id.banner);
        // getRealCount counts the banner's actual slides, so exactly one slide is expected.
        until(() -> banner.getRealCount() == 1);
        BannerData slide = (BannerData) banner.getAdapter().getData(0);
        SuperData top = adapter.getData().get(0);
        // Only a strictly larger getVirtual_view replaces top, so ties keep the earlier item; for
        // example, views 5, 9, 9, 2 pick the second item.
        for (SuperData item : adapter.getData().subList(0, 4)) {
            top = item.getVirtual_view() > top.getVirtual_view() ? item : top;
        }
        // The expected link is built as detail?id=<id>&resource_type=<resource_type> from the
        // chosen item.
        assertEquals("detail?id=" + top.getId() + "&resource_type=" + top.getResource_type(), slide.getLink());
    }
}
