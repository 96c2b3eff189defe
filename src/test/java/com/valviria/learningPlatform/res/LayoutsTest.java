/*
 * Checks the app's resources without a server. Every layout with a file under src/main/res/layout
 * is inflated with AppTheme and passed to the static bind method of its generated view binding
 * class. A fixed list of image resource ids must each still open and decode as a bitmap. Failures
 * are gathered per layout so that one run reports every broken layout together.
 */
package com.valviria.learningPlatform.res;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.valviria.learningPlatform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Every layout of the app inflates under the app theme, and the binding class named after it
     * finds each of its views with the type it declares.
     */
    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContextThemeWrapper context = new ContextThemeWrapper(activity, R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // R.layout also holds library layouts; only names with a file in this module's layout
            // folder are tested. The path is relative, so the test must run with the module
            // directory as its working directory.
            if (!new File("src/main/res/layout/" + name + ".xml").exists()) {
                continue; // a library's layout
            }
            count++;
            try {
                // The throwaway FrameLayout parent gives the root its layout params without
                // attaching it.
                View root = inflater.inflate(field.getInt(null), new FrameLayout(context), false);
                Class<?> binding = bindingClass(name);
                if (binding != null) {
                    // bind is static, hence the null receiver; a view binding's bind throws when a
                    // declared view id is missing or has another type.
                    binding.getMethod("bind", View.class).invoke(null, root);
                }
            } catch (InvocationTargetException e) {
                // Errors thrown inside bind arrive wrapped by reflection; reporting the cause
                // shows bind's own error.
                failures.add(name + ": " + e.getCause());
            } catch (Exception | LinkageError e) {
                // LinkageError is caught as well so that a view class that fails to load is
                // reported for its layout instead of aborting the whole loop.
                failures.add(name + ": " + e);
            }
        }
        // Guards against a wrong working directory: if no layout file is found, the loop tests
        // nothing and the failure check alone would pass.
        assertTrue("no layouts found", count > 200);
        assertTrue(failures.size() + " of " + count + " layouts fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /** The images the code loads by number (android.resource://<package>/<id>) keep those numbers. */
    @Test
    public void numberedImagesKeepTheirIds() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int[] ids = {2131689473, 2131689479, 2131689480, 2131689521, 2131689664, 2131689687, 2131689689,
                2131755013, 2131755017, 2131755021, 2131755022, 2131755027, 2131755036, 2131755037, 2131755038,
                2131755057, 2131755058, 2131755059, 2131755060, 2131755061, 2131755062, 2131755063, 2131755064,
                2131755257, 2131755258, 2131755259, 2131755262};
        for (int id : ids) {
            // openRawResource throws for an id that no longer exists, and decodeStream returns
            // null when the data is not an image.
            try (InputStream in = res.openRawResource(id)) {
                assertNotNull(BitmapFactory.decodeStream(in));
            }
        }
    }

    /** item_sp2 -> databinding.ItemSp2Binding, or null while that class is not in the build. */
    private static Class<?> bindingClass(String layout) {
        // Builds the class name by capitalising the first letter of each underscore-separated part
        // and appending Binding.
        StringBuilder name = new StringBuilder("com.valviria.learningPlatform.databinding.");
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName(name.append("Binding").toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
