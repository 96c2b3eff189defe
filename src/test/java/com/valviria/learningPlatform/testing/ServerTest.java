package com.valviria.learningPlatform.testing;

import static org.junit.Assert.assertTrue;

import com.valviria.learningPlatform.other.AppInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/**
 * Base of the job tests: each test class gets a fresh backend replacement (stubs/server) and the app's server
 * setting points at it before App starts.
 */
public abstract class ServerTest {

    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start(0);
        System.setProperty(AppInfo.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(AppInfo.SERVER_PROPERTY);
        server.stop();
    }

    /** Runs the main looper (where the http callbacks arrive) until the condition holds, for at most 10 s. */
    public static void until(BooleanSupplier condition) {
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
        assertTrue("condition not met in 10 s", condition.getAsBoolean());
    }
}
