/*
 * Posts questions from CreateTiwenActivity as user 1. Without an image the post is refused, and
 * the question table keeps its two seed rows. With an image, the test goes through the footer tap
 * and the dialog that follows. It then hands a LocalMedia straight to the selector's result
 * callback, in place of a pick in the gallery. After posting, it checks the stored row, which gets
 * id 3 after the two seed rows, and the detail-screen intent for that id.
 */
package com.valviria.learningPlatform.ui.quan.question;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.adapter.AddImageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** A question with a photo is posted and opened; one without a photo is refused. */
@RunWith(RobolectricTestRunner.class)
public class CreateTiwenActivityTest extends ServerTest {

    @Test
    public void questionWithoutImageRefused() {
        login("1");
        CreateTiwenActivity create = Robolectric.buildActivity(CreateTiwenActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.et_content)).setText("玉米苗期怎么追肥？");
        create.findViewById(R.id.btn_send).performClick();
        assertEquals("请最少上传1张图片!", ShadowToast.getTextOfLatestToast());
        // Still two rows, so the refused post left the store unchanged.
        assertEquals(2, server.store().rows("xyq_questions").size());
    }

    @Test
    public void questionWithImagePostedAndOpened() throws Exception {
        login("1");
        CreateTiwenActivity create = Robolectric.buildActivity(CreateTiwenActivity.class).setup().get();
        AddImageAdapter images = (AddImageAdapter) ((RecyclerView) create.findViewById(R.id.rv_img)).getAdapter();
        // The add-image button is the first child of the adapter's footer layout.
        images.getFooterLayout().getChildAt(0).performClick();
        // the gallery ignores taps in the device's first 600 ms of uptime
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Confirms the dialog opened by the footer tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();

        // the gallery hands back one photo
        File photo = File.createTempFile("field", ".png");
        // Gives the temp file a few bytes of content to go with its .png name and image/png type.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = LocalMedia.generateLocalMedia(photo.getPath(), "image/png");
        // The real path is set as well as the path given to generateLocalMedia.
        media.setRealPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calling the selector config's onResultCallListener directly delivers the picked list as
        // a gallery pick would.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // Waits until the adapter holds the photo, so the post is not sent with no image.
        until(() -> images.getData().size() == 1);

        ((EditText) create.findViewById(R.id.et_content)).setText("玉米苗期怎么追肥？");
        create.findViewById(R.id.btn_send).performClick();
        until(create::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The seed holds ids 1 and 2, so the new question is row 3.
        JsonObject posted = server.store().byId("xyq_questions", 3);
        assertEquals("玉米苗期怎么追肥？", posted.get("question").getAsString());
        // img_list stores the single image as the adapter item's cover string.
        assertEquals(images.getData().get(0).getCover(), posted.get("img_list").getAsString());
        assertEquals(1, posted.get("user_id").getAsInt());
        Intent detail = shadowOf(create).getNextStartedActivity();
        assertEquals(TiwenDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the new id, 3.
        assertEquals(3, detail.getIntExtra("id", 0));
    }
}
