/*
 * Tests WeChat login on LoginActivity without the WeChat app. The tap shows a not-installed toast,
 * and the answer is then delivered by calling WXEntryActivity.onResp directly. An answer code
 * known to the stub server logs user 1 in. An unknown code leads LoginActivity to start
 * LoginPhoneActivity for binding, and finishing an SMS login there stores the WeChat unionid on
 * the new user. Helpers for the phone screen come from LoginPhoneActivityTest.
 */
package com.valviria.learningPlatform.ui.mine;

import static com.valviria.learningPlatform.ui.mine.LoginPhoneActivityTest.requestCode;
import static com.valviria.learningPlatform.ui.mine.LoginPhoneActivityTest.sentCode;
import static com.valviria.learningPlatform.ui.mine.LoginPhoneActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.widget.XieYiYinsiView;
import com.valviria.learningPlatform.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** WeChat login; the answer WXEntryActivity receives logs a known account in or leads to binding a phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTest {

    /**
     * A fresh LoginActivity is made before each test and torn down after it, so the WeChat answer
     * has a live login screen to reach.
     */
    private ActivityController<LoginActivity> login;

    @Before
    public void openLogin() {
        login = Robolectric.buildActivity(LoginActivity.class).setup();
    }

    @After
    public void closeLogin() {
        // Destroying the screen stops it from lingering between tests.
        login.pause().stop().destroy();
    }

    @Test
    public void wechat_noAppInstalled_thenKnownAnswerLogsIn() {
        ((XieYiYinsiView) login.get().findViewById(R.id.xieyi)).setChecked(true);
        login.get().findViewById(R.id.wechat_login).performClick();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        // The answer arrives through WXEntryActivity even though no request went to WeChat; this
        // code belongs to the existing user 1.
        answerFromWechat("wxcode_known");
        until(LewisUserManager::isLogin);
        assertEquals("1", LewisUserManager.getUserId());
    }

    @Test
    public void wechat_newAccountBindsPhone() {
        answerFromWechat("wxcode_new");
        // peek does not remove the intent, so the next line can still take it.
        until(() -> shadowOf(login.get()).peekNextStartedActivity() != null);
        Intent bind = shadowOf(login.get()).getNextStartedActivity();
        // The started screen must carry type 4; login must not have happened yet at this point.
        assertEquals(4, bind.getIntExtra("type", 0));
        assertFalse(LewisUserManager.isLogin());

        LoginPhoneActivity screen = start(bind);
        // The code is read back from the stub store and typed in; no further tap follows.
        requestCode(screen, "13900000021").setText(sentCode("13900000021"));
        until(LewisUserManager::isLogin);
        // The phone's user row must carry the unionid that the server tied to this WeChat code.
        assertEquals("wx_union_9001",
                server.store().find("users", Store.eq("mobile", "13900000021")).get("unionid").getAsString());
    }

    /** WeChat hands its auth answer to WXEntryActivity. */
    private static void answerFromWechat(String code) {
        // Only create() runs; the test calls onResp itself instead of going through an intent.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // ERR_OK makes the answer a success, so the code is used.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        entry.onResp(resp);
    }
}
