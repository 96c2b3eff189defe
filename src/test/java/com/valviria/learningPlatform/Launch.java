/*
 * Drives the app from the launcher intent to a filled home feed inside one JVM test, using
 * Robolectric's simulated main looper. The static helpers do the steps in order. splash() builds
 * the launch activity and consent() answers the dialog. agreeAndGoToMain() waits for the splash to
 * request the main screen and builds it from that intent. runUntil() moves the looper clock until
 * a condition holds. run() chains these steps and prints what appears. The helpers are public and
 * static, so other tests can reuse them.
 */
package com.valviria.learningPlatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.activity.SplashActivity;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.home.HomeTuijianFragment;
import com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The program's start (README): starts the backend replacement (stubs/server) and points the app at it
 * (ServerTest), launches SplashActivity with the launcher intent under Robolectric, accepts the consent, lets
 * the splash open MainActivity and prints what the main screen shows. Its name keeps it out of the plain test
 * run; run it with {@code mvn -B -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch extends ServerTest {

    @Test
    public void run() {
        MainActivity main = agreeAndGoToMain(splash());
        // The tabs and header texts are read straight from the started activity's views, before
        // any waiting.
        List<String> tabs = HomeTuijianFragmentTest.texts(main.findViewById(R.id.rg_main));
        System.out.println("\n== 主界面 MainActivity ==");
        System.out.println("标签: " + String.join(" | ", tabs));
        System.out.println("城市: " + ((TextView) main.findViewById(R.id.tv_city)).getText()
                + "    搜索: " + ((TextView) main.findViewById(R.id.tv_search)).getText());
        // The fragment may be attached through posted work, so the looper runs until it can be
        // found.
        runUntil(() -> HomeTuijianFragmentTest.find(main.getSupportFragmentManager(), HomeTuijianFragment.class) != null);
        HomeTuijianFragment feed = HomeTuijianFragmentTest.find(main.getSupportFragmentManager(), HomeTuijianFragment.class);
        SuperAdapter adapter = (SuperAdapter) ((RecyclerView) feed.getView().findViewById(R.id.rv)).getAdapter();
        // Waits until the adapter holds at least one item; an empty feed fails the run once the
        // step limit is reached.
        runUntil(() -> adapter.getData().size() > 0);
        System.out.println("首页推荐:");
        // At most eight items are printed.
        for (SuperData item : adapter.getData().subList(0, Math.min(8, adapter.getData().size()))) {
            // An item with an empty title prints its more text in brackets instead.
            System.out.println(item.getTitleText().isEmpty() ? "  【" + item.getMore_text() + "】" : "  " + item.getTitleText());
        }
        System.out.println();
    }

    /** Starts the activity the launcher intent names (SplashActivity) and returns it. */
    public static SplashActivity splash() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher entry points anywhere other than SplashActivity.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** Taps the consent dialog's button (positive = agree), if it is shown. */
    public static void consent(int button) {
        // Only a showing AlertDialog is tapped, so this does nothing when no consent dialog
        // appears.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            // Runs the work that the click posted before returning.
            ShadowLooper.idleMainLooper();
        }
    }

    /** Agrees to the consent, runs the splash (with its clock) until it opens MainActivity, and starts that. */
    public static MainActivity agreeAndGoToMain(SplashActivity splash) {
        consent(DialogInterface.BUTTON_POSITIVE);
        // peek leaves the intent in place so the loop can test it again; get below then takes it.
        runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // MainActivity is built from the exact intent the splash sent, extras included.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Like ServerTest.until, but the main looper's clock also moves on (0.1 s a step), for delayed work. */
    public static void runUntil(BooleanSupplier condition) {
        // At most 1000 steps of 100 ms of looper time, about 100 s of simulated time. The short
        // real sleep gives other threads time to answer.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more after the loop, so a condition met on the last step
        // still passes.
        assertTrue("condition not met", condition.getAsBoolean());
    }
}
