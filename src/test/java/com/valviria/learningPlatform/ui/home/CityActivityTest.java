/*
 * Covers the city picker reached from MainActivity's city label and its location button. The first
 * test waits for the hot cities and all cities from city/list, then taps a hot city. It then
 * pauses and resumes Main and checks the label shows the pick. The other two tests check that a
 * tap before any fix saves nothing, and that a simulated GPS fix, once permissions and the
 * provider are on, becomes the shown city.
 */
package com.valviria.learningPlatform.ui.home;

import static com.valviria.learningPlatform.ui.home.HomeTuijianFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.testing.ServerTest;
import com.valviria.learningPlatform.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Main's city opens the picker; the hot and all cities come from city/list; a tap saves it and Main shows it. */
@RunWith(RobolectricTestRunner.class)
public class CityActivityTest extends ServerTest {

    @Test
    public void pickedCityShowsOnMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TextView city = main.get().findViewById(R.id.tv_city);
        // Before any pick, Main shows 海口 as its city.
        assertEquals("海口", city.getText().toString());
        city.performClick();

        CityActivity picker = Robolectric.buildActivity(CityActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        RecyclerView hot = picker.findViewById(R.id.rv_hot);
        // Both lists load from the server, so the tap waits for the hot row and the province list
        // together.
        until(() -> texts(hot).contains("深圳") && texts(picker.findViewById(R.id.rv)).contains("广东省"));
        for (int i = 0; i < hot.getChildCount(); i++) {
            if (texts(hot.getChildAt(i)).contains("深圳")) {
                hot.getChildAt(i).performClick();
            }
        }
        // Picking a hot city finishes the picker at once, without a wait.
        assertTrue(picker.isFinishing());

        // Pausing and resuming Main, without recreating it, makes it show the saved city on the
        // same TextView held from before.
        main.pause().resume();
        assertEquals("深圳", city.getText().toString());
    }

    @Test
    public void tapBeforeLocatingSavesNoCity() {
        CityActivity picker = Robolectric.buildActivity(CityActivity.class).setup().get();
        // With no located city the label tap saves nothing and the picker stays open.
        picker.findViewById(R.id.tv_city).performClick();
        assertFalse(picker.isFinishing());
    }

    @Test
    public void freshFixBecomesTheCity() {
        Application app = RuntimeEnvironment.getApplication();
        // The location permissions and an enabled GPS provider must both be in place before the
        // picker starts, or the relocate tap has nothing to ask.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        CityActivity picker = Robolectric.buildActivity(CityActivity.class).setup().get();
        picker.findViewById(R.id.tv_gps_replay).performClick();

        Location fix = new Location(LocationManager.GPS_PROVIDER); // no earlier fix: the picker waits for this one
        fix.setLatitude(18.25);
        fix.setLongitude(109.51);
        shadowOf(locations).simulateLocation(fix);
        // The simulated fix is turned into a city name, and the wait ends when tv_city reads 三亚.
        until(() -> "三亚".equals(text(picker, R.id.tv_city)));
    }
}
