/*
 * Logs in as user 3, opens the form through open() and picks school, major and class from
 * successive picker dialogs with pick(). A 17-character ID number is refused and stores nothing;
 * an 18-character one finishes the form and stores one enrol row with the chosen names. A second
 * opening shows the pending toast with the form locked.
 */
package com.valviria.learningPlatform.ui.school;

import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** A user without a school picks school → major → class and enrols; a bad ID is refused; pending locks the form. */
@RunWith(RobolectricTestRunner.class)
public class SchoolRenzhengActivityTest extends ServerTest {

    @Test
    public void enrol_badIdRefused_thenPending() {
        login("3");
        SchoolRenzhengActivity form = open();
        // A visible next button marks the form as editable, the state that the second opening
        // below no longer has.
        until(() -> form.findViewById(R.id.btn_next).getVisibility() == View.VISIBLE);

        form.findViewById(R.id.sb_school).performClick();
        pick("海口市第二中学");
        form.findViewById(R.id.sb_major).performClick();
        pick("初一年级");
        form.findViewById(R.id.sb_sclass).performClick();
        pick("初一(1)班");
        EditText idCard = form.findViewById(R.id.edit_id_card);
        ((EditText) form.findViewById(R.id.edit_name)).setText("陈小明");

        // This value is one character short of the one accepted below.
        idCard.setText("46010020080101002");
        form.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入真实身份证号码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().filter("school_enrolls", Store.eq("user_id", 3)).isEmpty());

        idCard.setText("460100200801010021");
        form.findViewById(R.id.btn_next).performClick();
        // Finishing the form is the sign the submission went through; the stored row is read only
        // after it.
        until(form::isFinishing);
        JsonObject row = server.store().find("school_enrolls", Store.eq("user_id", 3));
        assertEquals("海口市第二中学/初一年级/初一(1)班/1", row.get("school").getAsString() + "/"
                + row.get("major").getAsString() + "/" + row.get("sclass").getAsString() + "/" + row.get("check").getAsInt());

        // 审核中：表单锁定
        SchoolRenzhengActivity again = open();
        until(() -> "老师审核中,请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, again.findViewById(R.id.btn_next).getVisibility());
        assertFalse(again.findViewById(R.id.edit_id_card).isEnabled());
    }

    private static SchoolRenzhengActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        SchoolRenzhengActivity.start(app, 0);
        // start() only queues an intent on the application's shadow; building the activity from
        // that intent keeps its extras, and setup() runs it through create, start and resume.
        return Robolectric.buildActivity(SchoolRenzhengActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** Taps the row with this text in the picker that opens next. */
    private static void pick(String text) {
        // The wait also covers the text, so a previous picker that is still the latest dialog
        // cannot be mistaken for the one just opened.
        until(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && texts(dialog.findViewById(R.id.rv_menu_list)).contains(text);
        });
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list);
        // Only attached rows are searched; if none has the text, nothing is clicked and no error
        // is raised.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
    }
}
