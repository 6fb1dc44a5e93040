package com.pelrizo.mobi_care;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.pelrizo.mobi_care.ui.activitys.HomeActivity;
import com.pelrizo.mobi_care.ui.activitys.LoginActivity;
import com.pelrizo.mobi_care.utilities.MobiCareApp;
import com.pelrizo.mobi_care.utilities.Utilities;

import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import mobileapi.MobileApiServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the server replacement (stubs/server) for one test and points the app at it through the
 * "serverIp" setting, the way the login screen's server dialog does (here with a port). Also walks
 * the app the way a user does: the login screen, the home screen, and the screens they start.
 */
public class ServerRule extends ExternalResource {
    public MobileApiServer server;

    @Override
    protected void before() {
        // The app's shared state starts as in a new process.
        Utilities.flagePeriod = 1;
        Utilities.currentModule = 0;
        Utilities.fromDate = Utilities.toDate = null;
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
        // parkNanos waits in real time (Robolectric's clock stands still in sandboxed code); the
        // looper's clock moves on as much, so that frames (menus, animations) come as on a device.
        boolean done = condition.getAsBoolean();
        for (int i = 0; i < 1000 && !done; i++) {
            LockSupport.parkNanos(10_000_000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            done = condition.getAsBoolean();
        }
        assertTrue("timed out", done);
    }

    /** Starts the login screen as the launcher icon does. */
    public static LoginActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoginActivity.class);
        return Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
    }

    public static void submit(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.editTextUser)).setText(user);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
    }

    /** Logs in as admin and shows the home screen. */
    public static HomeActivity home() {
        return home("admin", "admin123");
    }

    public static HomeActivity home(String user, String password) {
        LoginActivity login = launch();
        submit(login, user, password);
        return next(login, HomeActivity.class);
    }

    /** Waits for the screen to start another one and creates it from that intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return started(from, type).get();
    }

    public static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertTrue(intent[0].getComponent().getClassName(), intent[0].getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent[0]).setup().visible();
    }

    /** The server's own answer to a GET, to compare with what the app shows. */
    public JsonObject get(String endpoint, String query) {
        return call(endpoint + "?" + query, null);
    }

    /** The server's own answer to a form post, e.g. one the app sent: post(endpoint, server.lastRequest(endpoint)). */
    public JsonObject post(String endpoint, Map<String, String> form) {
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> field : form.entrySet())
                body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(field.getValue(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        return call(endpoint, body.toString());
    }

    /** The server's own answer to a JSON post such as one the app sent (members holding objects are parsed back). */
    public JsonObject postJson(String endpoint, Map<String, String> members) {
        JsonObject body = new JsonObject();
        for (Map.Entry<String, String> member : members.entrySet())
            if (!member.getKey().contains("."))
                body.add(member.getKey(), member.getValue().startsWith("{")
                        ? JsonParser.parseString(member.getValue()) : new JsonPrimitive(member.getValue()));
        return call(endpoint, body.toString(), "application/json");
    }

    private JsonObject call(String endpoint, String form) {
        return call(endpoint, form, "application/x-www-form-urlencoded");
    }

    private JsonObject call(String endpoint, String body, String type) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                    + "/MobileApi/api/" + endpoint).openConnection();
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", type);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject answer = JsonParser.parseReader(in).getAsJsonObject();
                assertNotNull(answer);
                return answer;
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
