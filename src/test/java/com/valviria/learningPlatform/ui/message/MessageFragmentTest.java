/*
 * Logs in, opens MainActivity and waits for its unread counter, then taps the message icon's
 * container to open the notifications in WithFragmentActivity. The title bar carries the unread
 * count in parentheses. Tapping the first row starts ResourceDetailActivity and writes a read row
 * for that push, and the count drops by one. The title bar's right view then marks every
 * notification read, and the count disappears from the title.
 */
package com.valviria.learningPlatform.ui.message;

import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.activity.ResourceDetailActivity;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.Store;

/** Main's message icon opens the notifications with the unread count; a tap reads one, "clean" reads all. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest extends ServerTest {

    @Test
    public void notificationsRead() {
        login("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // main.num is the activity's unread counter; the icon is tapped only once it reaches 3, so
        // the pushed screen starts with the full count.
        until(() -> main.num == 3);
        ((View) main.findViewById(R.id.imv_message).getParent().getParent()).performClick(); // 标题栏消息图标的容器
        Intent push = shadowOf(main).getNextStartedActivity();
        WithFragmentActivity messages = Robolectric.buildActivity(WithFragmentActivity.class, push).setup().get();
        // The title is set after the screen fetches the count, so the test waits for the text
        // instead of asserting it at once.
        until(() -> "通知消息 (3)".equals(messages.getTitleBar().getTitle().toString()));
        RecyclerView rv = find(messages.getSupportFragmentManager(), MessageFragment.class).getView().findViewById(R.id.rv);
        SuperAdapter adapter = (SuperAdapter) rv.getAdapter();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // 列表在下拉刷新的动画之后请求
        // Three items must be loaded before row 0 is tapped, matching the three unread
        // notifications.
        until(() -> adapter.getData().size() == 3);
        until(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent detail = shadowOf(messages).getNextStartedActivity();
        assertEquals(ResourceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 2001 is the resource that the first notification points to in the stub data.
        assertEquals(2001, detail.getIntExtra("id", 0));
        // The read is confirmed on the server before the title is checked, so the title must
        // already show (2) at that point.
        until(() -> server.store().find("push_reads", Store.eq("push_id", 1)) != null);
        assertEquals("通知消息 (2)", messages.getTitleBar().getTitle().toString());

        // The right view of the title bar is the mark-all action; afterwards user 1 must have
        // three push_reads rows.
        messages.getTitleBar().getRightView().performClick();
        until(() -> server.store().filter("push_reads", Store.eq("user_id", 1)).size() == 3);
        // With nothing left unread, the title shows no count and no parentheses.
        until(() -> "通知消息".equals(messages.getTitleBar().getTitle().toString()));
    }
}
