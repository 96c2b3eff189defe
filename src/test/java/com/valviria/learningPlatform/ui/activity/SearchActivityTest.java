/*
 * Runs three searches on one SearchActivity through the editor action of its search box and checks
 * the toast, the result list, the history chips and the empty state. The same SuperAdapter is read
 * after each search, so each wait watches that adapter's data change.
 */
package com.valviria.learningPlatform.ui.activity;

import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A search saves the key as a history chip and lists the matching content; blank and unmatched keys. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends ServerTest {

    @Test
    public void searchListsResultsAndHandlesEmptyKeys() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText key = search.findViewById(R.id.et_search);
        SuperAdapter adapter = (SuperAdapter) ((RecyclerView) search.findViewById(R.id.rv)).getAdapter();

        // A single space counts as blank, so only the toast is expected and no result wait
        // follows.
        key.setText(" ");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容!", ShadowToast.getTextOfLatestToast());

        key.setText("补贴");
        // Masking the box's IME options sends whatever action its layout declares, so the test
        // follows the real keyboard key rather than a fixed constant.
        key.onEditorAction(key.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the keyboard's action key
        // Five matches comes from the stub server's seed data; the loop then requires the key in
        // each row's title or description.
        until(() -> adapter.getData().size() == 5);
        for (SuperData item : adapter.getData()) {
            assertTrue(item.getTitle() + item.getDescribe(), (item.getTitle() + item.getDescribe()).contains("补贴"));
        }
        // After a search the history group is hidden even though the key has been added to the
        // flex box chips checked below.
        assertEquals(View.GONE, search.findViewById(R.id.history_group).getVisibility());
        assertTrue(key.isShown()); // the box stays for the next search
        assertTrue(texts(search.findViewById(R.id.flex_box)).contains("补贴"));

        key.setText("火星移民");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An unmatched key empties the same adapter, and its empty layout carries the no-results
        // notice.
        until(() -> adapter.getData().isEmpty());
        assertTrue(texts(adapter.getEmptyLayout()).contains("暂无相关搜索内容"));
    }
}
