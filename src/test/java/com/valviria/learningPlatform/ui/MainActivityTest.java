/*
 * Drives MainActivity from the launch flow against BackendServer to cover the update prompt, the
 * version log and skin switching. Tests edit the server's seed records in place and then build a
 * new MainActivity so that it fetches the changed answer. showMine opens the Mine tab to reach its
 * fragment. dialogShows looks only at the latest dialog, so each check has to follow the dialog it
 * expects.
 */
package com.valviria.learningPlatform.ui;

import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.find;
import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyConfig;
import com.valviria.learningPlatform.Launch;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.mine.MainMineSp8Fragment;
import com.valviria.learningPlatform.ui.mine.VersionListActivity;
import com.valviria.learningPlatform.widget.SettingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.Dispatcher;

/** Update check and version log, and the skin: both reached from Main and its Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {

    @Test
    public void updateDialogAndRedDotOnlyForANewerBuild() {
        MainActivity main = Launch.agreeAndGoToMain(Launch.splash());
        Dispatcher http = EasyConfig.getInstance().getClient().dispatcher();
        // Waits until every request the launch fired has left the shared OkHttp dispatcher, then
        // idles once more so that their callbacks run before the assertions that nothing was
        // shown.
        until(() -> http.runningCallsCount() + http.queuedCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, main.findViewById(R.id.v_version_red).getVisibility());
        assertFalse(dialogShows("发现新版本"));

        // Raising the latest build on the server to 1.90 makes the next update check report a
        // newer build; a new MainActivity is built so that the check runs again.
        server.store().record("pgyer_app").addProperty("buildVersion", "1.90");
        MainActivity updated = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> updated.findViewById(R.id.v_version_red).getVisibility() == View.VISIBLE);
        assertTrue(dialogShows("发现新版本") && dialogShows("v1.90"));

        // Mine → 版本：版本日志列出 configure/get_version_list，页头提示可更新
        MainMineSp8Fragment mine = showMine(updated);
        SettingBar version = mine.getView().findViewById(R.id.sb_version);
        assertEquals("新版本: 1.90", version.getRightText().toString());
        version.performClick();
        // The click only records a start intent; the version log activity is built from it by
        // hand.
        Intent intent = shadowOf(updated).getNextStartedActivity();
        VersionListActivity log = Robolectric.buildActivity(VersionListActivity.class, intent).setup().get();
        RecyclerView rv = log.findViewById(R.id.rv);
        // The log must list both the seeded version 1.80 and the entry for the newer build.
        Launch.runUntil(() -> texts(rv).contains("1.80") && texts(rv).contains("更新至1.90"));
    }

    @Test
    public void skinPickedInMineRestartsMainWithIt() {
        // 启动时已应用在线皮肤（type 1）
        MainActivity main = Launch.agreeAndGoToMain(Launch.splash());
        assertEquals("搜索课程、直播、资讯", ((TextView) main.findViewById(R.id.tv_search)).getText().toString());
        showMine(main).getView().findViewById(R.id.sb_skin).performClick();
        // The skin list arrives asynchronously, so the wait is on one of its entries; the checks
        // that follow cover which entries the list includes and which it leaves out.
        until(() -> dialogShows("金秋学习季"));
        assertTrue(dialogShows("默认皮肤"));
        assertFalse(dialogShows("春节红"));

        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list);
        // Choosing the first entry finishes Main and asks for a restart; the new instance built
        // from that intent must show the picked skin's search hint.
        menu.getChildAt(0).performClick();
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        MainActivity skinned = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("搜索你想看的内容", ((TextView) skinned.findViewById(R.id.tv_search)).getText().toString());
    }

    private static MainMineSp8Fragment showMine(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.rg_main)).getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        return find(main.getSupportFragmentManager(), MainMineSp8Fragment.class);
    }

    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recent dialog counts, and only while it is showing, so a dismissed dialog
        // or an earlier one never matches.
        return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text);
    }
}
