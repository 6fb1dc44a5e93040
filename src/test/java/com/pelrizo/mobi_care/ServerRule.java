package com.pelrizo.mobi_care;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.util.function.BooleanSupplier;

import mobileapi.MobileApiServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the server replacement (stubs/server) for one test and points the app at it through the
 * "serverIp" setting, the way the login screen's server dialog does (here with a port).
 */
public class ServerRule extends ExternalResource {
    public MobileApiServer server;

    @Override
    protected void before() {
        server = MobileApiServer.start(0);
        MobiCareApp.getInstance().saveString(RuntimeEnvironment.getApplication(), "serverIp",
                "127.0.0.1:" + server.port());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper, where Volley delivers its answers, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
