/*
 * Covers the three ways out of the first-run consent dialog on the splash screen: agree, reject,
 * and open the agreement link. Launch builds the splash and answers the dialog.
 * LewisSettingManager.isFirst shows whether consent was recorded. The link test follows the
 * started intent into BrowserActivity and reads what its WebView loaded.
 */
package com.valviria.learningPlatform.ui.activity;

import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valviria.learningPlatform.Launch;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.utils.LewisSettingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The launcher starts the splash; consent agreed, rejected, and its agreement link. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends ServerTest {

    @Test
    public void consentAgreedLeadsToMainWithItsTabs() {
        // Agreeing clears the first-run flag and ends on MainActivity, whose bottom group holds
        // the five tabs in this order.
        MainActivity main = Launch.agreeAndGoToMain(Launch.splash());
        assertFalse(LewisSettingManager.isFirst());
        assertEquals(Arrays.asList("首页", "课堂", "校友圈", "直播", "我的"), texts(main.findViewById(R.id.rg_main)));
        // 启动时取到的在线皮肤（type 1）已用于标题栏
        assertEquals("搜索课程、直播、资讯", ((TextView) main.findViewById(R.id.tv_search)).getText().toString());
        ((ViewGroup) main.findViewById(R.id.rg_main)).getChildAt(4).performClick();
        // The fifth tab hides the shared title bar and the second shows it again, so visibility
        // follows the selected tab and is not set only once.
        assertEquals(View.GONE, main.findViewById(R.id.titleBar).getVisibility());
        ((ViewGroup) main.findViewById(R.id.rg_main)).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.titleBar).getVisibility());
    }

    @Test
    public void consentRejectedFinishes() {
        SplashActivity splash = Launch.splash();
        assertEquals(View.GONE, splash.findViewById(R.id.tv_jump).getVisibility()); // 倒计时前不显示“跳过”
        // Rejecting finishes the splash without starting anything and leaves the first-run flag
        // set, so consent is not recorded.
        Launch.consent(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(LewisSettingManager.isFirst());
    }

    @Test
    public void agreementLinkShowsTheAgreement() {
        SplashActivity splash = Launch.splash();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        // The first clickable span in the consent message is the agreement link; clicking it
        // starts an activity whose url extra names the agreement page.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(message);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals("yong_hu_xie_yi", intent.getStringExtra("url"));

        // The title is set only once the agreement content has loaded, so the title wait comes
        // before the WebView is read.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        until(() -> "用户服务协议".contentEquals(browser.getTitle()));
        // The page is loaded as data rather than fetched from a URL, so the shadow's last
        // loadDataWithBaseURL call holds the HTML.
        String html = shadowOf((android.webkit.WebView) browser.findViewById(R.id.wv_browser_view))
                .getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("欢迎使用本学习平台"));
    }
}
