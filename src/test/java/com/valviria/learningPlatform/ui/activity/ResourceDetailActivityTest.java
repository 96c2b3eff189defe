/*
 * Drives the news detail screen for resource 2013 from its launch intent through to collecting it.
 * The intent that start builds is read back from the application shadow and used to build the
 * activity. The test then waits for the server-fed title before checking the body, the link button
 * and the neighbour buttons. Collecting runs through the title bar's right view, the latest dialog
 * and its share list. The test confirms the collect in the stub server's collects table and in the
 * share row's label. collectButton is the lookup that both the wait and the click rely on.
 */
package com.valviria.learningPlatform.ui.activity;

import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** A news item shows its title, body, link button and neighbours; a logged-in user collects it. */
@RunWith(RobolectricTestRunner.class)
public class ResourceDetailActivityTest extends ServerTest {

    @Test
    public void newsShownAndCollected() {
        login("1");
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not launch this intent, so the next line takes it back from the
        // application shadow to build the activity.
        ResourceDetailActivity.start(app, 2013, new int[0], 2);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ResourceDetailActivity detail = Robolectric.buildActivity(ResourceDetailActivity.class, intent).setup().get();

        TextView title = detail.findViewById(R.id.tv_title);
        // The title is filled only after the stub server answers, so every later view check comes
        // after this wait.
        until(() -> "乡村振兴重点帮扶县名单公布".contentEquals(title.getText()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.webView).getVisibility());
        assertEquals("查看帮扶政策汇编", ((TextView) detail.findViewById(R.id.more_btn)).getText().toString());
        // Previous disabled and next enabled together fix this item's place among its neighbours.
        assertFalse(detail.findViewById(R.id.btn_pre).isEnabled());
        assertTrue(detail.findViewById(R.id.btn_next).isEnabled());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_tuijian).getVisibility());

        detail.getTitleBar().getRightView().performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        RecyclerView share = more.findViewById(R.id.rv_share);
        // Share rows are bound after the dialog lays out, so the lookup is retried until a row
        // labelled 收藏 exists before it is clicked.
        until(() -> collectButton(share) != null);
        collectButton(share).performClick();
        // The collect is checked in the store rather than on screen, and its user_id must match
        // the id passed to login.
        until(() -> server.store().find("collects", Store.eq("resource_id", 2013)) != null);
        assertEquals("1", server.store().find("collects", Store.eq("resource_id", 2013)).get("user_id").getAsString());
        until(() -> texts(share).contains("取消收藏"));
    }

    /**
     * Returns the image view of the first bound share row whose texts contain 收藏, or null while no
     * such row exists; since this is a substring test, a row reading 取消收藏 also matches.
     */
    private static View collectButton(RecyclerView share) {
        for (int i = 0; i < share.getChildCount(); i++) {
            if (texts(share.getChildAt(i)).contains("收藏")) {
                return share.getChildAt(i).findViewById(R.id.imv_share);
            }
        }
        return null;
    }

}
