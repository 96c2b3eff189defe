/*
 * Logs out, opens listing 6001 and checks its loaded title, count and first detail row. Tapping
 * the contact button while logged out starts the login screen; after logging in, the same tap
 * starts the message screen, which is built from that intent, filled and submitted. The leaves
 * store must then hold a supermarket row for resource 6001 with the entered contact.
 */
package com.valviria.learningPlatform.ui.supermarket;

import static com.valviria.learningPlatform.ui.job.Job1DetailActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.activity.LeaveActivity;
import com.valviria.learningPlatform.ui.mine.LoginActivity;
import com.valviria.learningPlatform.utils.LewisUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** A market listing's detail, and contacting its poster (login) through sp3/supermarket/leave. */
@RunWith(RobolectricTestRunner.class)
public class SuperMarketDetailActivityTest extends ServerTest {

    @Test
    public void contact_needsLogin_thenSendsMessage() {
        LewisUserManager.logout();
        SuperMarketDetailActivity detail = open(SuperMarketDetailActivity.class,
                c -> SuperMarketDetailActivity.start(c, 6001, new int[0], 6));
        TextView title = detail.findViewById(R.id.tv_title);
        // contentEquals compares with any CharSequence, whereas the TextView's text need not be a
        // String.
        until(() -> "城郊20亩平整耕地出租".contentEquals(title.getText()));
        assertEquals("20", ((TextView) detail.findViewById(R.id.tv_num)).getText().toString());
        ViewGroup rows = detail.findViewById(R.id.ll_v);
        assertEquals("东坪镇河湾村三组", ((TextView) rows.getChildAt(0).findViewById(R.id.tv2)).getText().toString());

        detail.findViewById(R.id.btn_call).performClick();
        // Reading the login intent removes it from the queue, so the next read gets the message
        // screen's intent.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        login("1");
        detail.findViewById(R.id.btn_call).performClick();
        // Building the screen from the started intent passes on the extras the detail screen gave
        // it.
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) leave.findViewById(R.id.edt_name)).setText("张师傅");
        ((EditText) leave.findViewById(R.id.et_contact)).setText("13900000000");
        ((EditText) leave.findViewById(R.id.et_content)).setText("想租这块地种蔬菜，能看看地吗？");
        leave.findViewById(R.id.btn_call).performClick();
        until(leave::isFinishing);
        JsonObject sent = server.store().find("leaves", Store.eq("area", "supermarket"));
        // The id given to start() reaches the stored row as a string.
        assertEquals("6001", sent.get("resource_id").getAsString());
        assertEquals("13900000000", sent.get("contact").getAsString());
    }
}
