package com.valviria.learningPlatform.res;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.valviria.learningPlatform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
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
            if (!new File("src/main/res/layout/" + name + ".xml").exists()) {
                continue; // a library's layout
            }
            count++;
            try {
                View root = inflater.inflate(field.getInt(null), new FrameLayout(context), false);
                Class<?> binding = bindingClass(name);
                if (binding != null) {
                    binding.getMethod("bind", View.class).invoke(null, root);
                }
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            } catch (Exception | LinkageError e) {
                failures.add(name + ": " + e);
            }
        }
        assertTrue("no layouts found", count > 200);
        assertTrue(failures.size() + " of " + count + " layouts fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /** item_sp2 -> databinding.ItemSp2Binding, or null while that class is not in the build. */
    private static Class<?> bindingClass(String layout) {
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
