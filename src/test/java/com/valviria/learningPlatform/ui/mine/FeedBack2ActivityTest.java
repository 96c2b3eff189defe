/*
 * Checks the feedback entry on the Mine tab. The tap logs the IM client in before
 * FeedBack2Activity is built, and the chat screen then sends what is typed and lists it. mineTab
 * and started come from MineListsTest, and texts comes from HomeTuijianFragmentTest.
 */
package com.valviria.learningPlatform.ui.mine;

import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.texts;
import static com.valviria.learningPlatform.ui.mine.MineListsTest.mineTab;
import static com.valviria.learningPlatform.ui.mine.MineListsTest.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 意见 logs in to the IM replacement and opens the customer-service chat, where a typed message is sent and listed. */
@RunWith(RobolectricTestRunner.class)
public class FeedBack2ActivityTest extends ServerTest {

    /**
     * The IM client is a singleton, so logging out after each test keeps a signed-in user from
     * carrying over into other tests.
     */
    @After
    public void imLogout() {
        EMClient.getInstance().logout(true);
    }

    @Test
    public void customerService_messageSentAndListed() {
        login("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mineTab(main);
        mine.findViewById(R.id.sb_yijian).performClick();
        Intent next = started(main, FeedBack2Activity.class);
        // The IM login is checked right after the tap, before the chat screen exists, so it
        // happens on the Mine side.
        assertEquals("robot_1", EMClient.getInstance().getCurrentUser());

        FeedBack2Activity chat = Robolectric.buildActivity(FeedBack2Activity.class, next).setup().get();
        ((EditText) chat.findViewById(R.id.et_message)).setText("课程视频打不开怎么办");
        chat.findViewById(R.id.btn_send).performClick();
        // The list updates asynchronously after sending, so the test waits for the text to appear
        // among the row texts.
        until(() -> texts(chat.findViewById(R.id.rv)).contains("课程视频打不开怎么办"));
        // The first text in the list is expected to be the logged-in user's nickname, not the
        // message.
        assertEquals("林晓雨", texts(chat.findViewById(R.id.rv)).get(0));
        // The input is cleared after a send.
        assertEquals("", ((EditText) chat.findViewById(R.id.et_message)).getText().toString());
    }
}
