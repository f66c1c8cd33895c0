/*
 * Drives the sign-in screen through fill, which types the three fields and presses login. Valid
 * input is stored trimmed and leads on to location choice. A blank field or a malformed email gets
 * a toast and stores nothing. Opening the screen stores a device registration id once, and back
 * asks before quitting.
 */
package com.ca.myrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends MyRmTest {

    /**
     * click idles the main looper after pressing login, so toasts, started screens and preference
     * writes can be checked on the next line.
     */
    private static void fill(RmLoginActivity login, String first, String last, String email) {
        ((EditText) login.findViewById(R.id.firstName)).setText(first);
        ((EditText) login.findViewById(R.id.lastname)).setText(last);
        ((EditText) login.findViewById(R.id.email)).setText(email);
        click(login, R.id.login);
    }

    @Test
    public void signInSavesTheNamesAndOpensChooseLocation() {
        RmLoginActivity login = launch(RmLoginActivity.class, new Intent());
        assertNotNull(((ImageView) login.findViewById(R.id.imageViewTop)).getDrawable());
        // The spaces around the first name and the email are added on purpose: the stored values
        // must come back trimmed, while the inner space of the last name is kept.
        fill(login, " Jane ", "Van Dyke", "jane.doe@example.com ");
        started(login, RmSelectActivity.class);
        assertEquals("Jane", prefs().getString("firstName", null));
        assertEquals("Van Dyke", prefs().getString("lastName", null));
        assertEquals("jane.doe@example.com", prefs().getString("email", null));
    }

    @Test
    public void openingRegistersTheDeviceOnce() {
        launch(RmLoginActivity.class, new Intent());
        String id = prefs().getString("registrationId", "");
        // GoogleCloudMessaging.register builds an id from its first sender id, a colon and a
        // random UUID. The prefix shows such an id was stored, and the id itself is the failure
        // message.
        assertTrue(id, id.startsWith("000000000000:"));
        launch(RmLoginActivity.class, new Intent());
        // A second registration would carry a new random UUID, so equality shows the stored id was
        // reused instead of replaced.
        assertEquals(id, prefs().getString("registrationId", ""));
    }

    @Test
    public void emptyFieldOrBadEmailIsRefused() {
        RmLoginActivity login = launch(RmLoginActivity.class, new Intent());
        // A last name of a single space counts as empty, so emptiness is judged on trimmed text.
        fill(login, "Jane", " ", "jane@example.com");
        assertEquals("All the fields are mandatory!", ShadowToast.getTextOfLatestToast());
        fill(login, "Jane", "Doe", "jane@example");
        assertEquals("Please Enter Corret Email Address!", ShadowToast.getTextOfLatestToast());
        // Neither refusal may start a screen or write the first name.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(prefs().getString("firstName", null));
    }

    @Test
    public void backAsksToQuitAndYesCloses() {
        RmLoginActivity login = launch(RmLoginActivity.class, new Intent());
        login.onBackPressed();
        // BUTTON_NEGATIVE answers the dialog titled Quit?, and the activity must be finishing
        // afterwards, so on this dialog that button is the one that quits.
        assertEquals("Quit?", shadowOf(answer(AlertDialog.BUTTON_NEGATIVE)).getTitle());
        assertTrue(login.isFinishing());
    }
}
