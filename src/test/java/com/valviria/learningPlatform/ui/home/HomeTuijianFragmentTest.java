/*
 * Checks Main's first tab, the recommended feed: its order of pinned items, section "more" rows
 * and contents, the channel tabs built from home modules, and a news row opening
 * ResourceDetailActivity. It also holds the static helpers find and texts that the other tests in
 * this package set import. find locates a fragment through nested fragment managers. texts
 * flattens a view tree into the strings it shows.
 */
package com.valviria.learningPlatform.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.activity.ResourceDetailActivity;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Main tab 0 shows the recommended feed and its channel tabs; a news item opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeTuijianFragmentTest extends ServerTest {

    @Test
    public void feedShowsSectionsAndOpensNews() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The feed fragment is added after Main's setup, so it is looked up only once find returns
        // it.
        until(() -> find(main.getSupportFragmentManager(), HomeTuijianFragment.class) != null);
        HomeTuijianFragment feed = find(main.getSupportFragmentManager(), HomeTuijianFragment.class);
        RecyclerView rv = feed.getView().findViewById(R.id.rv);
        SuperAdapter adapter = (SuperAdapter) rv.getAdapter();
        until(() -> adapter.getData().size() > 0);

        List<String> titles = new ArrayList<>();
        for (SuperData item : adapter.getData()) {
            // Section rows have an empty title text and show their more text, so the list mixes
            // item titles with section names.
            titles.add(item.getTitleText().isEmpty() ? item.getMore_text() : item.getTitleText());
        }
        // 置顶在前，其后每个板块一行“更多”再接它的内容
        assertEquals("村庄环境整治三年行动成效显著", titles.get(0));
        // The pinned item comes first, then the 政策资讯 section row, then that section's first item.
        assertEquals("政策资讯", titles.get(1));
        assertEquals("2024年耕地地力保护补贴开始发放", titles.get(2));
        assertTrue(titles.contains("技术学习") && titles.contains("美丽乡村"));
        // 首页模块变成频道标签
        View indicator = main.findViewById(R.id.magicIndicator_main);
        // Home modules become channel tabs on Main's indicator once loaded, so this label is
        // waited on.
        until(() -> texts(indicator).contains("驻村干部政策培训"));

        // Header views come first, so header count plus 2 is the third data item, the news row
        // read at titles index 2.
        int position = adapter.getHeaderLayoutCount() + 2;
        rv.scrollToPosition(position);
        // A row scrolled to has no view holder until layout runs, so the click waits for it.
        until(() -> rv.findViewHolderForAdapterPosition(position) != null);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(texts(row).contains("2024年耕地地力保护补贴开始发放"));
        row.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ResourceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the item's id 2001 and a resource type of 2 as extras.
        assertEquals(2001, detail.getIntExtra("id", 0));
        assertEquals(2, detail.getIntExtra("resource_type", 0));
    }

    /**
     * Searches depth first and returns the first fragment of the given type; each fragment is
     * tested before its children. Returns null when nothing matches.
     */
    public static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            // Only added fragments are searched further, since getChildFragmentManager throws on a
            // fragment not attached to a host.
            F inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Returns the text of every TextView under the view in child order, subclasses such as Button
     * included. A view that is neither a TextView nor a ViewGroup yields an empty list. Since a
     * TextView is not a ViewGroup, the search stops at it.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
