/*
 * Tests SMS and password login, registration and password reset on LoginPhoneActivity, with the
 * stub server's store used to read the SMS codes it sends. A screen is opened by tapping an icon
 * on LoginActivity and building the intent that tap records. Registration and reset are started
 * from the password screen by its register and forget buttons. The static helpers fill the form,
 * request a code and read it back. LoginActivityTest reuses them, so their signatures are shared.
 */
package com.valviria.learningPlatform.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.widget.XieYiYinsiView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** SMS and password login, registration and password reset on LoginPhoneActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneActivityTest extends ServerTest {

    @Test
    public void smsLogin_wrongCodeRefused_rightCodeLogsIn() {
        LoginPhoneActivity screen = openFromLogin(R.id.imv_phone_code);
        EditText code = requestCode(screen, "13800000001");
        String sent = sentCode("13800000001");
        // The wrong code is chosen so that it always differs from the sent one: "1111" if the sent
        // code is "0000", otherwise "0000".
        code.setText(sent.equals("0000") ? "1111" : "0000");
        // The test expects verification to start from typing alone; no button is pressed after
        // setText.
        until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LewisUserManager.isLogin());

        // The same field is reused, so the right code replaces the wrong one and the screen
        // finishes on success.
        code.setText(sent);
        until(screen::isFinishing);
        assertTrue(LewisUserManager.isLogin());
        assertEquals("林晓雨", LewisUserManager.getUser().getNickname());
        assertEquals("1", LewisUserManager.getUserId());
    }

    @Test
    public void passwordLogin_wrongRefused_rightLogsIn() {
        LoginPhoneActivity screen = openFromLogin(R.id.imv_password);
        // Only the password is wrong here; the same phone logs in below with the right one.
        passwordLogin(screen, "13800000003", "Hello999");
        until(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LewisUserManager.isLogin());

        passwordLogin(screen, "13800000003", "Hello123");
        until(screen::isFinishing);
        assertEquals("陈一鸣", LewisUserManager.getUser().getNickname());
    }

    @Test
    public void register_thenResetPassword_thenNewPasswordLogsIn() {
        LoginPhoneActivity login = openFromLogin(R.id.imv_password);

        login.findViewById(R.id.btn_register).performClick();
        // The register button makes the login screen start another LoginPhoneActivity, which is
        // built from the recorded intent.
        LoginPhoneActivity register = start(shadowOf(login).getNextStartedActivity());
        fill(register, "13900000009", "abc123");
        register.findViewById(R.id.btn_next).performClick();
        // The first password is refused before any code is requested, which is why no sms_codes
        // row may exist for the phone yet.
        until(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("密码需包含"));
        assertNull(server.store().find("sms_codes", Store.eq("phone", "13900000009")));
        // Only the password changes; the phone and the agreement box are set again, which does no
        // harm.
        fill(register, "13900000009", "Abc123");
        // The phone is already filled, so null skips fill and only taps next.
        EditText code = requestCode(register, null);
        code.setText(sentCode("13900000009"));
        until(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        // After registration the register screen starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());

        login.findViewById(R.id.btn_forget).performClick();
        // Reset opens the same screen type from the forget button with the new password already
        // typed.
        LoginPhoneActivity reset = start(shadowOf(login).getNextStartedActivity());
        fill(reset, "13900000009", "Xyz789");
        code = requestCode(reset, null);
        // sentCode reads the row for the phone again; which row find returns when registration and
        // reset both sent codes is up to Store.
        code.setText(sentCode("13900000009"));
        until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // The original password screen is still open and is reused for the final login.
        passwordLogin(login, "13900000009", "Xyz789");
        until(login::isFinishing);
        assertEquals("13900000009", LewisUserManager.getUser().getMobile());
    }

    /** Opens LoginActivity, taps one of its login icons and starts the LoginPhoneActivity it asks for. */
    static LoginPhoneActivity openFromLogin(int iconId) {
        // LoginActivity is set up only long enough to record the intent, then destroyed so that
        // only the phone screen stays alive.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().findViewById(iconId).performClick();
        Intent next = shadowOf(login.get()).getNextStartedActivity();
        login.pause().stop().destroy();
        return start(next);
    }

    static LoginPhoneActivity start(Intent intent) {
        return Robolectric.buildActivity(LoginPhoneActivity.class, intent).setup().get();
    }

    static void fill(Activity screen, String phone, String password) {
        ((XieYiYinsiView) screen.findViewById(R.id.xieyi)).setChecked(true);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        // A null password leaves the field as it is, which lets requestCode fill only the phone.
        if (password != null) {
            ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        }
    }

    /**
     * One tap of next both validates and submits, so the result shows up as a toast or as
     * finishing.
     */
    static void passwordLogin(LoginPhoneActivity screen, String phone, String password) {
        fill(screen, phone, password);
        screen.findViewById(R.id.btn_next).performClick();
    }

    /** Enters the phone (unless already filled), taps next and waits for the code field. */
    static EditText requestCode(LoginPhoneActivity screen, String phone) {
        // A null phone means the caller has already filled the form.
        if (phone != null) {
            fill(screen, phone, null);
        }
        screen.findViewById(R.id.btn_next).performClick();
        EditText code = screen.findViewById(R.id.edit_code);
        // The code field turns visible only after the server accepts the request, so the returned
        // field is ready for typing.
        until(() -> code.getVisibility() == View.VISIBLE);
        return code;
    }

    static String sentCode(String phone) {
        // A code must have been requested first; with no row, find gives null and the next line
        // throws NullPointerException.
        JsonObject row = server.store().find("sms_codes", Store.eq("phone", phone));
        return row.get("code").getAsString();
    }
}
