package com.valviria.learningPlatform.ui.mine;

import static com.valviria.learningPlatform.ui.activity.ResourceDetailActivityTest.login;
import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.activity.ImageHHHActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A31: the user's lists from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest extends ServerTest {

    @Test
    public void points_totalAndRecordsListed() {
        login(server.store(), "1");
        Application app = RuntimeEnvironment.getApplication();
        JifenActivity.start(app);
        JifenActivity jifen = Robolectric.buildActivity(JifenActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rv = jifen.findViewById(R.id.rv);
        TextView total = jifen.findViewById(R.id.tv2);
        until(() -> "133".contentEquals(total.getText()));
        until(() -> texts(rv).contains("直播答题"));
        assertTrue(texts(rv).contains("+10"));

        jifen.findViewById(R.id.tv_how_jifen).performClick();
        ImageHHHActivity how = Robolectric.buildActivity(ImageHHHActivity.class, shadowOf(jifen).getNextStartedActivity()).setup().get();
        assertEquals("如何赚取积分", ((TextView) how.findViewById(R.id.tv0)).getText().toString());
    }
}
