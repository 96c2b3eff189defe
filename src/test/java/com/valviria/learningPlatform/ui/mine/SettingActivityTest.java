/*
 * Drives the settings screen against the stub server that ServerTest supplies. Each test first
 * signs in by password through the phone login screen. It then builds SettingActivity and clicks
 * through account deletion, logout or the profile editor. Results are checked in three places: the
 * latest toast, the LewisUserManager login flag, and the rows the server's store holds afterwards.
 * Each until waits for a state that the next step relies on. findEditText finds the input dialog's
 * field by its type, not by an id.
 */
package com.valviria.learningPlatform.ui.mine;

import static com.valviria.learningPlatform.ui.mine.LoginPhoneActivityTest.openFromLogin;
import static com.valviria.learningPlatform.ui.mine.LoginPhoneActivityTest.passwordLogin;
import static com.valviria.learningPlatform.ui.mine.LoginPhoneActivityTest.sentCode;
import static com.valviria.learningPlatform.ui.mine.LoginPhoneActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.widget.SettingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubserver.Store;

/** From the settings screen: account deletion, logout and the profile edit. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends ServerTest {

    @Test
    public void deleteAccount_withCode_logsOutAndRemovesIt() {
        // Each test signs in with a different seed account, and this one is the account whose user
        // row gets deleted.
        SettingActivity settings = loggedInSettings("13800000003", "Hello123");
        settings.findViewById(R.id.sb_zhuxiao).performClick();
        // Clicking the deletion bar starts LoginPhoneActivity. start turns the started intent into
        // a live activity, so its code field and countdown can be driven.
        LoginPhoneActivity closing = start(shadowOf(settings).getNextStartedActivity());
        EditText code = closing.findViewById(R.id.edit_code);
        // Waits for the code field to show before the store is read on the next step.
        until(() -> code.getVisibility() == View.VISIBLE);
        // after the countdown, the resend asks for a new closing code
        JsonObject first = server.store().find("sms_codes", Store.eq("phone", "13800000003"));
        // Running the main looper 60 seconds ahead lets the cd_view countdown run out, so the
        // click that follows asks for a new code.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        closing.findViewById(R.id.cd_view).performClick();
        until(() -> server.store().find("sms_codes", Store.eq("phone", "13800000003")) != first);
        // sentCode reads this phone's code from the stub server, which after the resend is the
        // newer one. No submit click follows, so entering the text is enough to go on.
        code.setText(sentCode("13800000003"));
        until(closing::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(LewisUserManager.isLogin());
        // The users row for the phone is gone, so the deletion reached the server and did not only
        // clear the local session.
        assertNull(server.store().find("users", Store.eq("mobile", "13800000003")));
    }

    @Test
    public void logout_afterConfirm() {
        SettingActivity settings = loggedInSettings("13800000002", "Teach123");
        settings.findViewById(R.id.btn_logout).performClick();
        // The logout button only opens a confirm dialog. The assertions after the confirm click
        // run without until, so the logout is complete when that click returns.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        assertFalse(LewisUserManager.isLogin());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void editNickname_savedAndShown() {
        SettingActivity settings = loggedInSettings("13800000001", "Study123");
        settings.findViewById(R.id.sb_userinfo).performClick();
        // The edit screen is built from the intent SettingActivity started, so it gets the extras
        // the settings screen put in.
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        SettingBar nick = edit.findViewById(R.id.sb_nick);
        // Waits for the nickname the server holds for this user, so the edit below replaces a
        // value that is already loaded.
        until(() -> "林晓雨".contentEquals(nick.getRightText()));

        nick.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's text field is found by searching its decor view.
        findEditText(dialog.getWindow().getDecorView()).setText("晓雨同学");
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        assertEquals("晓雨同学", nick.getRightText().toString());

        // The stored nickname changes only after btn_next. Row 1 of users is the account signed in
        // above.
        edit.findViewById(R.id.btn_next).performClick();
        until(edit::isFinishing);
        assertEquals("晓雨同学", server.store().byId("users", 1).get("nickname").getAsString());
    }

    /**
     * Logs in on the password tab of the login screen and waits for LewisUserManager to report the
     * login. Only then does it build SettingActivity, so the screen starts in its logged-in state.
     */
    private static SettingActivity loggedInSettings(String phone, String password) {
        LoginPhoneActivity login = openFromLogin(R.id.imv_password);
        passwordLogin(login, phone, password);
        until(LewisUserManager::isLogin);
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Depth-first search that returns the first EditText in child order. A leaf that is not an
     * EditText gives null at once, and a tree without one gives null.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
