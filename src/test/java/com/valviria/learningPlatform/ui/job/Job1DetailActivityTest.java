/*
 * Drives the job detail screen through its message flow against the stub server. The detail is
 * opened through its own start helper and the test waits for the title to load. It then taps
 * through to LeaveActivity, tries a send with the name left blank, fills the name and sends again.
 * The server's store is read directly to check that the refused try wrote nothing and that the
 * accepted one carried the detail's id, the name and the content. The intent LeaveActivity starts
 * afterwards is built into StatusActivity to check its label.
 */
package com.valviria.learningPlatform.ui.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.activity.LeaveActivity;
import com.valviria.learningPlatform.ui.activity.StatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import stubserver.Store;

/** A job post's "leave a message" goes through LeaveActivity to sp3/job/leave, then StatusActivity. */
@RunWith(RobolectricTestRunner.class)
public class Job1DetailActivityTest extends ServerTest {

    @Test
    public void leaveMessage_emptyNameRefused_thenSent() {
        login("1");
        // The lambda receives the Application from open; the 8001 passed here is the value later
        // expected as resource_id in the stored row.
        Job1DetailActivity detail = open(Job1DetailActivity.class, c -> Job1DetailActivity.start(c, 8001, new int[0], 8));
        TextView title = detail.findViewById(R.id.tv_title);
        // The title arrives from the server asynchronously, so the tap below waits for it; tapping
        // earlier could run before the detail's data is in place.
        until(() -> "猕猴桃采摘工".contentEquals(title.getText()));

        detail.findViewById(R.id.btn_call).performClick();
        // btn_call on the detail starts LeaveActivity, and its recorded intent is built and set up
        // here.
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) leave.findViewById(R.id.et_contact)).setText("13800000001");
        ((EditText) leave.findViewById(R.id.et_content)).setText("能吃苦，可以马上到岗");
        leave.findViewById(R.id.btn_call).performClick();
        // With the name empty, a toast is shown, and the store must still hold no "leaves" row
        // with area "job".
        assertEquals("请填写完整内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.store().find("leaves", Store.eq("area", "job")));

        ((EditText) leave.findViewById(R.id.edt_name)).setText("林晓雨");
        leave.findViewById(R.id.btn_call).performClick();
        // Finishing is the sign that the send completed, so the stored row is read only after it.
        until(leave::isFinishing);
        JsonObject sent = server.store().find("leaves", Store.eq("area", "job"));
        assertEquals("8001", sent.get("resource_id").getAsString());
        assertEquals("林晓雨", sent.get("name").getAsString());
        assertEquals("能吃苦，可以马上到岗", sent.get("content").getAsString());

        // The intent LeaveActivity recorded after sending is the status screen shown after a sent
        // message.
        StatusActivity status = Robolectric.buildActivity(StatusActivity.class, shadowOf(leave).getNextStartedActivity()).setup().get();
        assertEquals("已发送留言", ((TextView) status.findViewById(R.id.tv_ing)).getText().toString());
    }

    /** Sets up the activity from the intent that its own start(...) sends. */
    public static <T extends Activity> T open(Class<T> type, Consumer<Application> start) {
        // The application serves as context, so start(...) can run without an existing activity,
        // and the started intent is read back from the application's shadow.
        Application app = RuntimeEnvironment.getApplication();
        start.accept(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // If start(...) started nothing, intent is null and the activity is built from that null
        // intent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
