/*
 * Tests the login screen against the rule's server: correct credentials save the user and start
 * HomeActivity, a wrong password shows the server's message, an empty field is refused without a
 * request, the server IP dialog checks each octet, and a stopped server is reported in the error
 * text. launch and submit from ServerRule open the screen and fill in the form, and waitFor waits
 * until the screen reacts. The expected user values rest on the server answering admin/admin123
 * with branch 1 and group 5.
 */
package com.pelrizo.mobi_care.ui.activitys;

import static com.pelrizo.mobi_care.ServerRule.launch;
import static com.pelrizo.mobi_care.ServerRule.submit;
import static com.pelrizo.mobi_care.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.ServerRule;
import com.pelrizo.mobi_care.models.User;
import com.pelrizo.mobi_care.utilities.APIURLS;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public ServerRule api = new ServerRule();

    private static String error(LoginActivity login) {
        // The error text is empty until a message is set, which the wrong-password test waits on.
        return ((TextView) login.findViewById(R.id.errorMessage)).getText().toString();
    }

    @Test
    public void rightUserIsSavedAndHomeStarts() {
        LoginActivity login = launch();
        submit(login, "admin", "admin123");
        // The screen finishes only once authentication has gone through, so waiting on isFinishing
        // waits for the whole login.
        waitFor(login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        User user = MobiCareApp.getInstance().getUserData(login);
        assertEquals("admin", user.getCustom_username());
        assertEquals("1", user.getDefault_branch());
        assertEquals("5", user.getDefault_group());
        // The password reaches the server exactly as typed.
        assertEquals("admin123", api.server.lastRequest("Authenticate").get("USERPASSWORD"));
        // Building HomeActivity from the captured intent checks that it starts and shows its
        // dashboard button.
        assertNotNull(Robolectric.buildActivity(HomeActivity.class, next).setup().get()
                .findViewById(R.id.dashboardButton));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = launch();
        submit(login, "admin", "nope");
        waitFor(() -> !error(login).isEmpty());

        // The server's message is in lower case, unlike the local one in the empty-field test,
        // which tells the two sources apart.
        assertEquals("Wrong user name or password", error(login));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldIsRefusedWithoutARequest() {
        LoginActivity login = launch();
        submit(login, "admin", "");
        // Running the main looper lets any posted work finish before the test checks that no
        // Authenticate request was sent.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Wrong User Name or Password", error(login));
        assertNull(api.server.lastRequest("Authenticate"));
    }

    @Test
    public void serverIpDialogRefusesABadOctetAndAppliesAGoodAddress() {
        LoginActivity login = launch();
        shadowOf(login).clickMenuItem(R.id.ip);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText[] octets = {dialog.findViewById(R.id.firstText), dialog.findViewById(R.id.secondText),
                dialog.findViewById(R.id.thirdText), dialog.findViewById(R.id.forthText)};
        // The saved address is read first so a refused entry can be shown to leave it unchanged.
        String saved = MobiCareApp.getInstance().getString(login, "serverIp");

        // The third octet, 300, is above 255, the largest value an IPv4 octet can hold.
        String[] bad = {"127", "0", "300", "1"};
        for (int i = 0; i < 4; i++) octets[i].setText(bad[i]);
        dialog.findViewById(R.id.okButton).performClick();
        // A refused address keeps the dialog open, marks the bad field with an error and saves
        // nothing.
        assertTrue(dialog.isShowing());
        assertNotNull(octets[2].getError());
        assertEquals(saved, MobiCareApp.getInstance().getString(login, "serverIp"));

        octets[2].setText("0");
        dialog.findViewById(R.id.okButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("127.0.0.1", MobiCareApp.getInstance().getString(login, "serverIp"));
        // The static AUTHENTICATE URL is rebuilt from the new address as soon as OK is pressed.
        assertEquals("http://127.0.0.1/MobileApi/api/Authenticate", APIURLS.AUTHENTICATE);
    }

    @Test
    public void anUnreachableServerIsReportedInTheErrorText() {
        LoginActivity login = launch();
        // Stopping the server before submitting makes the request fail to connect.
        api.server.stop();
        submit(login, "admin", "admin123");
        waitFor(() -> error(login).contains("NoConnectionError"));
        // A failed connection leaves the user on the login screen.
        assertFalse(login.isFinishing());
    }
}
