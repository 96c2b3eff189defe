/*
 * Boots the application from the manifest under Robolectric and checks two start-up effects:
 * App.getInstance returns the running application, and a SmartRefreshLayout created afterwards
 * without its own header gets a ClassicsHeader as its default.
 */
package com.valviria.learningPlatform.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The manifest names App; booting it sets the instance and the refresh layout's default header. */
    @Test
    public void bootsFromManifest() {
        // Robolectric creates the manifest's application before the test body runs, so the
        // instance must already be that same object.
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        activity.setContentView(layout);
        assertTrue(layout.getRefreshHeader() instanceof ClassicsHeader);
    }
}
