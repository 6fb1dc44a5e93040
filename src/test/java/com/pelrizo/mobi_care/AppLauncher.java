/*
 * Drives the app as a user would. The test builds LoginActivity from a launcher intent and saves
 * it. If -Duser is set, it enters the server address through the login menu's dialog, then the
 * credentials, and logs in. It then waits for the screen that login starts and saves it. If -Dopen
 * is set, it clicks that button on the home screen and saves the screen that follows. next does
 * the waiting and save does the screenshots, each one a PNG under target/ named after its step.
 */
package com.pelrizo.mobi_care;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.pelrizo.mobi_care.ui.activitys.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in Robolectric as the launcher icon does and saves each screen it reaches under
 * target/ (see README). Run only on request: mvn test -Dtest=AppLauncher [-Duser=.. -Dpassword=..
 * -Dserver=127.0.0.1 -Dopen=dashboardButton|kpiButton|renalButton].
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoginActivity.class);
        // setup runs create, start and resume. visible attaches the window so the decor view has a
        // size for save to draw.
        Activity screen = Robolectric.buildActivity(LoginActivity.class, launcher).setup().visible().get();
        save(screen, "login");
        String user = System.getProperty("user");
        // With no user given, only the login screen is saved.
        if (user == null) return;

        // The server address goes in through the login screen's menu, as a user enters it.
        shadowOf(screen).clickMenuItem(R.id.ip);
        Dialog ipDialog = ShadowDialog.getLatestDialog();
        // The address must have four dot-separated parts, or the loop below throws
        // ArrayIndexOutOfBoundsException.
        String[] octets = System.getProperty("server", "127.0.0.1").split("\\.");
        int[] fields = {R.id.firstText, R.id.secondText, R.id.thirdText, R.id.forthText};
        for (int i = 0; i < 4; i++) ((EditText) ipDialog.findViewById(fields[i])).setText(octets[i]);
        ipDialog.findViewById(R.id.okButton).performClick();

        ((EditText) screen.findViewById(R.id.editTextUser)).setText(user);
        ((EditText) screen.findViewById(R.id.editTextPassword)).setText(System.getProperty("password", ""));
        // The login request runs outside this thread, so the next screen only appears once next
        // waits for it.
        screen.findViewById(R.id.loginButton).performClick();
        screen = next(screen);
        save(screen, "home");

        String open = System.getProperty("open");
        if (open == null) return;
        // The name is looked up as an id resource. An unknown name gives id 0, findViewById finds
        // nothing and the click throws.
        screen.findViewById(screen.getResources().getIdentifier(open, "id", screen.getPackageName())).performClick();
        screen = next(screen);
        save(screen, open);
    }

    /** Lets the screen talk to the server, then starts the activity it asked for. */
    private static Activity next(Activity from) throws Exception {
        Intent intent = null;
        // Up to 1000 rounds of 10 ms, about ten seconds of real time. Each round lets background
        // network work progress, runs what it posted to the main looper, and stops as soon as an
        // activity is started.
        for (int i = 0; i < 1000 && intent == null; i++) {
            LockSupport.parkNanos(10_000_000);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertTrue("no screen was started", intent != null);
        // The started screen is rebuilt from the intent's own class name, so any activity the app
        // starts can be driven.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity next = Robolectric.buildActivity(type, intent).setup().visible().get();
        // About three seconds for the new screen to load its data. Each round advances the paused
        // main looper by 10 ms so that delayed posts also run.
        for (int i = 0; i < 300; i++) {
            LockSupport.parkNanos(10_000_000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        return next;
    }

    private static void save(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        // createBitmap throws on a zero size, which is why screens are made visible before they
        // are saved.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist,
        // as it does under Maven.
        File out = new File("target", name + ".png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect. The assert fails the test
            // if encoding fails.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        System.out.println("saved " + out);
    }
}
