/*
 * Shared base for tests that talk to BackendServer. One server runs per test class on a free port,
 * and its URL is published as a system property before any test starts the app. Static library
 * state is reset before each test. Subclasses use login to seed a token and save it as a login
 * answer would, next to build the activity an earlier start asked for, and until to pump the main
 * looper while waiting for asynchronous answers.
 */
package com.valviria.learningPlatform.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hjq.gson.factory.GsonFactory;
import com.luck.picture.lib.utils.DoubleUtils;
import com.valviria.learningPlatform.bean.LoginData;
import com.valviria.learningPlatform.other.AppInfo;
import com.valviria.learningPlatform.utils.LewisUserManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.AccountRoutes;
import stubserver.BackendServer;

/**
 * Base of the job tests: each test class gets a fresh backend replacement (stubs/server) and the app's server
 * setting points at it before App starts.
 */
public abstract class ServerTest {

    /**
     * Static so that the class-level hooks can start and stop it; subclasses reach its store
     * through it to seed and inspect data.
     */
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // Port 0 lets the system pick a free port, so url() is the only source of the address.
        server = BackendServer.start(0);
        // Robolectric creates App anew for each test, after this class-level hook has run, so App
        // always sees the property.
        System.setProperty(AppInfo.SERVER_PROPERTY, server.url());
    }

    /**
     * Each test is a fresh start of the app, but the test classes share one JVM: library state that a new process
     * would not have is dropped. The screens of earlier tests stay registered on the default EventBus and would act
     * on this test's events, and PictureSelector's double-tap guard would compare this test's clock with the last
     * tap of an earlier test and drop the gallery's taps.
     */
    @Before
    public void startAsNewProcess() throws ReflectiveOperationException {
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        // Clearing EventBus's static default instance means the next getDefault builds a new bus
        // with no subscribers.
        defaultBus.set(null, null);
        Field lastClickTime = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        lastClickTime.setLong(null, 0L);
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared before the server stops, so tests that run later in the JVM do
        // not point at a closed address.
        System.clearProperty(AppInfo.SERVER_PROPERTY);
        server.stop();
    }

    /** Logs a seeded user in the way a login answer does: a token the store knows, saved by LewisUserManager. */
    public static void login(String userId) {
        // The same token object goes into the tokens table, so the server accepts it on later
        // requests, and into the answer the client saves.
        JsonObject token = new JsonObject();
        token.addProperty("token", "test-token-" + userId);
        token.addProperty("user_id", userId);
        server.store().insert("tokens", token);
        JsonObject answer = new JsonObject();
        answer.add("token", token);
        answer.add("user", AccountRoutes.userJson(server.store(), server.store().byId("users", userId)));
        LewisUserManager.saveLogin(GsonFactory.getSingletonGson().fromJson(answer, LoginData.class));
    }

    /** The screen the last start asked for (from the application when from is null), created. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // A start made from the application context is recorded on the application's shadow, not
        // on an activity's.
        Intent intent = from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper (where the http callbacks arrive) until the condition holds, for at most 10 s. */
    public static void until(BooleanSupplier condition) {
        // 1000 rounds of idling plus a 10 ms sleep make the 10 s limit; the sleep gives the HTTP
        // threads time to post their results.
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more check after the last sleep, so a condition met during the final 10 ms still
        // passes.
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }
}
