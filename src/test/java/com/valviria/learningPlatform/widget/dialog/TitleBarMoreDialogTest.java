/*
 * Starts the detail screen for listing 6002 with type 7, waits for its title, then taps the title
 * bar's right item to open the more sheet. Its share list must start with WeChat and hold the
 * copy-link row. Tapping that row's icon must put the share URL on the clipboard, show the copied
 * toast and close the sheet. tap() is public and static.
 */
package com.valviria.learningPlatform.widget.dialog;

import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.supermarket.SuperMarketDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The detail screen's "more" sheet offers the share platforms and copies the share link. */
@RunWith(RobolectricTestRunner.class)
public class TitleBarMoreDialogTest extends ServerTest {

    @Test
    public void copyLink_putsShareUrlOnClipboard() {
        Application app = RuntimeEnvironment.getApplication();
        SuperMarketDetailActivity.start(app, 6002, new int[0], 7);
        SuperMarketDetailActivity detail = Robolectric.buildActivity(SuperMarketDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        until(() -> "自家种植红心猕猴桃批发".contentEquals(title.getText()));

        // The right item's click goes through TitleBar's listener to onRightClick; the dialog is
        // read straight after, without a wait, so it must show within the click.
        detail.getTitleBar().getRightView().performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        RecyclerView share = more.findViewById(R.id.rv_share);
        until(() -> texts(share).contains("复制链接"));
        assertEquals("微信", texts(share.getChildAt(0)).get(0));
        tap(share, "复制链接");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The URL is the server's base plus share/detail with the same id and type given to
        // start(), here 6002 and 7.
        assertEquals(server.url() + "share/detail?id=6002&resource_type=7",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertFalse(more.isShowing());
    }

    /** Taps the icon of the sheet's row with this label. */
    public static void tap(RecyclerView share, String label) {
        for (int i = 0; i < share.getChildCount(); i++) {
            if (texts(share.getChildAt(i)).contains(label)) {
                // The row's icon, not the row, is clicked; if no attached row has the label,
                // nothing is clicked.
                share.getChildAt(i).findViewById(R.id.imv_share).performClick();
                return;
            }
        }
    }
}
