package com.valviria.learningPlatform.ui.message;

import static com.valviria.learningPlatform.ui.activity.ResourceDetailActivityTest.login;
import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.activity.ResourceDetailActivity;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.utils.LewisUserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** A13: Main's push button opens the notifications with the unread count; a tap reads one, "clean" reads all. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest extends ServerTest {

    @After
    public void logout() {
        LewisUserManager.logout();
    }

    @Test
    public void notificationsRead() {
        login(server.store(), "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> main.num == 3);
        main.findViewById(R.id.btn_push).performClick();
        Intent push = shadowOf(main).getNextStartedActivity();
        WithFragmentActivity messages = Robolectric.buildActivity(WithFragmentActivity.class, push).setup().get();
        assertEquals("通知消息 (3)", messages.getTitleBar().getTitle().toString());

        until(() -> find(messages.getSupportFragmentManager(), MessageFragment.class).getView() != null);
        RecyclerView rv = find(messages.getSupportFragmentManager(), MessageFragment.class).getView().findViewById(R.id.rv);
        SuperAdapter adapter = (SuperAdapter) rv.getAdapter();
        until(() -> adapter.getData().size() == 3);
        until(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent detail = shadowOf(messages).getNextStartedActivity();
        assertEquals(ResourceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2001, detail.getIntExtra("id", 0));
        until(() -> server.store().find("push_reads", Store.eq("push_id", 1)) != null);
        assertEquals("通知消息 (2)", messages.getTitleBar().getTitle().toString());

        messages.getTitleBar().getRightView().performClick();
        until(() -> server.store().filter("push_reads", Store.eq("user_id", 1)).size() == 3);
        until(() -> "通知消息".equals(messages.getTitleBar().getTitle().toString()));
    }
}
