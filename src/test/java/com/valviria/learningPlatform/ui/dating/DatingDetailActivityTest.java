/*
 * Exercises a dating profile's like and leave-a-message flows, plus the list behind the 乡亲相爱
 * channel. The like is checked on the button count and in the dating_loves table. The message flow
 * goes through LeaveActivity's add-photo footer and the gallery's confirm dialog. The picked photo
 * is handed back through PictureSelector's result listener, then the form is submitted and the
 * stored leaves row is compared with the uploaded cover. A missing profile must leave the message
 * button inert.
 */
package com.valviria.learningPlatform.ui.dating;

import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.find;
import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.texts;
import static com.valviria.learningPlatform.ui.job.Job1DetailActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.activity.LeaveActivity;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;
import com.valviria.learningPlatform.ui.adapter.AddImageAdapter;
import com.valviria.learningPlatform.ui.fragment.SuperListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import stubserver.Store;

/** Liking a profile (login) and leaving it a message with a photo (upload, sp3/dating/leave). */
@RunWith(RobolectricTestRunner.class)
public class DatingDetailActivityTest extends ServerTest {

    @Test
    public void like_thenMessageWithPhoto() throws IOException {
        login("1");
        // The lambda is the launch step handed to open, which returns the built detail screen.
        DatingDetailActivity detail = open(DatingDetailActivity.class, c -> DatingDetailActivity.start(c, 10001, new int[0], 10));
        TextView age = detail.findViewById(R.id.tv_age);
        // The age appears only after the profile loads, so the like count is read after this wait.
        until(() -> "26岁".contentEquals(age.getText()));

        TextView love = detail.findViewById(R.id.btn_love);
        // The seed count of 12 goes to 13 after one tap, and exactly one dating_loves row must
        // exist for the profile.
        assertEquals("12", love.getText().toString());
        love.performClick();
        until(() -> "13".contentEquals(love.getText()));
        assertEquals(1, server.store().filter("dating_loves", Store.eq("resource_id", 10001)).size());

        // 留言 starts LeaveActivity; the started intent is built into a real activity so its form
        // can be filled.
        detail.findViewById(R.id.btn_call).performClick();
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        AddImageAdapter photos = (AddImageAdapter) ((RecyclerView) leave.findViewById(R.id.rv)).getAdapter();
        // The first child of the adapter's footer is the add-photo control.
        photos.getFooterLayout().getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the gallery ignores taps in the device's first 600 ms
        // Confirming the dialog starts the gallery screen; the following check only proves the
        // manifest can resolve it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        assertNotNull(leave.getPackageManager().resolveActivity(shadowOf(leave).getNextStartedActivity(), 0)); // 相册页在清单中
        // the gallery (PictureSelector's own screen) hands back the photo the user picked
        File picked = File.createTempFile("photo", ".png");
        // The temp file holds just the PNG signature bytes, and its path is what the result hands
        // to the form.
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setRealPath(picked.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // The result is delivered through the listener held by the selector config, the callback
        // the gallery screen calls when the user confirms a pick.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        until(() -> photos.getData().size() == 1);

        ((EditText) leave.findViewById(R.id.edt_name)).setText("王磊");
        ((EditText) leave.findViewById(R.id.et_contact)).setText("13800000005");
        ((EditText) leave.findViewById(R.id.et_content)).setText("周末一起去爬山吗？");
        leave.findViewById(R.id.btn_call).performClick();
        until(leave::isFinishing);
        // The predicate ties area and name together so only this message matches among rows from
        // other areas.
        JsonObject sent = server.store().find("leaves", row -> Store.eq("area", "dating").test(row) && Store.eq("name", "王磊").test(row));
        assertEquals("10001", sent.get("resource_id").getAsString());
        JsonArray album = sent.getAsJsonArray("album");
        assertEquals(1, album.size());
        // The album entry's cover must equal the cover the adapter holds after the upload, tying
        // the stored message to the picked photo.
        assertEquals(photos.getData().get(0).getCover(), album.get(0).getAsJsonObject().get("cover").getAsString());
    }

    /** A profile that did not load (no longer on the server) takes no 留言 tap. */
    @Test
    public void missingProfile_messageTapIgnored() {
        login("1");
        // Id 99999 is absent from the store, so loading fails and a toast appears; the wait on
        // that toast comes before the tap.
        DatingDetailActivity detail = open(DatingDetailActivity.class, c -> DatingDetailActivity.start(c, 99999, new int[0], 10));
        until(() -> ShadowToast.getLatestToast() != null);
        detail.findViewById(R.id.btn_call).performClick();
        // With no loaded profile the 留言 tap starts nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void wivesTab_rowsReadShe() {
        // The channel title selects which fragment WithFragmentActivity hosts; find searches
        // nested fragment managers for its list.
        WithFragmentActivity home = Robolectric.buildActivity(WithFragmentActivity.class,
                WithFragmentActivity.getStarIntent(RuntimeEnvironment.getApplication(), "乡亲相爱")).setup().get();
        until(() -> find(home.getSupportFragmentManager(), SuperListFragment.class) != null
                && find(home.getSupportFragmentManager(), SuperListFragment.class).getView() != null);
        RecyclerView rv = find(home.getSupportFragmentManager(), SuperListFragment.class).getView().findViewById(R.id.rv);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // swl.autoRefresh() starts after a delay
        until(() -> texts(rv).contains("喜欢她")); // 找媳妇 asks for sex 2
        // Only the 喜欢她 label may appear, so no row of the other sex is listed.
        assertFalse(texts(rv).contains("喜欢他"));
    }
}
