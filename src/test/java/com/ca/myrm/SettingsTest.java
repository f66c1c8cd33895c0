/*
 * Tests the settings screen for a user already registered at rmID 101. PortalServer is seeded with
 * a registration under a known GUID, and the preferences hold everything sign-in and location
 * choice would store. The screen shows the stored values. A change sends an update for that GUID,
 * stores the new values and goes home with the chosen rmID. An update the server cannot match, a
 * missing stored list, refused input and back each have their own test.
 */
package com.ca.myrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import portal.PortalServer;

public class SettingsTest extends PortalTest {

    private RmSettingsActivity settings;

    @Before
    public void registeredAtWillowCreek() throws Exception {
        // Only iD is seeded because an update replaces the whole entry; the key must equal the
        // GUID stored in the preferences below.
        Map<String, String> registration = new HashMap<>();
        registration.put("iD", "101");
        PortalServer.registrations.put("guid-of-jane", registration);
        prefs().edit().putString("firstName", "Jane").putString("lastName", "Doe").putString("email", "jane@example.com")
                .putString("rmList", clientList()).putString("rmID", "101").putString("rmIDIndex", "2")
                .putString("registrationStatus", "Yes").putString("registrationId", "000000000000:device")
                .putString("GUID", "guid-of-jane").commit();
        // The screen is launched after seeding, so it reads these values as it opens.
        settings = launch(RmSettingsActivity.class, extra("rmID", "101"));
    }

    private void change(String lastName, String email) {
        ((EditText) settings.findViewById(R.id.lastname)).setText(lastName);
        ((EditText) settings.findViewById(R.id.email)).setText(email);
        click(settings, R.id.changeSettings);
    }

    @Test
    public void settingsShowTheStoredChoiceAndChangeUpdatesTheRegistration() {
        assertEquals("Jane", text(settings, R.id.firstName));
        assertEquals("jane@example.com", text(settings, R.id.email));
        Spinner spinner = settings.findViewById(R.id.settingSpinner);
        assertEquals("RM of Willow Creek", spinner.getSelectedItem());
        // Only checks that the edit field got some typeface other than the default.
        assertNotEquals(Typeface.DEFAULT, ((EditText) settings.findViewById(R.id.lastname)).getTypeface());

        // Here the spinner position is stored as rmIDIndex directly: position 0 gives rmID 102 and
        // index 0.
        spinner.setSelection(0);
        change("Van Dyk", "jane.smith@example.com");
        Map<String, String> registration = PortalServer.registrations.get("guid-of-jane");
        assertEquals("Van Dyk", registration.get("lN"));
        assertEquals("102", registration.get("iD"));
        // PortalServer replaces the entry with exactly what was sent, so dT here shows the update
        // carries the stored device id.
        assertEquals("000000000000:device", registration.get("dT"));
        assertEquals("102", started(settings, RmMainActivity.class).getStringExtra("rmID"));
        assertEquals("102", prefs().getString("rmID", null));
        assertEquals("0", prefs().getString("rmIDIndex", null));
        assertEquals("jane.smith@example.com", prefs().getString("email", null));
        assertEquals("Van Dyk", prefs().getString("lastName", null));
    }

    @Test
    public void anUnknownRegistrationIsReportedAndGoesHome() {
        // No entry exists under this GUID, so the server answers with a failure. The screen then
        // shows its error toast, still goes home, and leaves the status Yes.
        prefs().edit().putString("GUID", "guid-nobody-has").commit();
        change("Smith", "jane@example.com");
        assertEquals("There was an error while registering for notification!!. Please try again later",
                ShadowToast.getTextOfLatestToast());
        started(settings, RmMainActivity.class);
        assertEquals("Yes", prefs().getString("registrationStatus", null));
    }

    @Test
    public void withoutAStoredListChangeStillGoesHome() {
        prefs().edit().remove("rmList").commit();
        // The screen is relaunched after removing rmList, because the fixture's screen had already
        // read it.
        settings = launch(RmSettingsActivity.class, extra("rmID", "101"));
        change("Doe", "jane@example.com");
        started(settings, RmMainActivity.class);
        assertEquals("jane@example.com", prefs().getString("email", null));
    }

    @Test
    public void emptyFieldOrBadEmailIsRefused() {
        change("", "jane@example.com");
        assertEquals("All the fields are mandatory!", ShadowToast.getTextOfLatestToast());
        change("Doe", "jane.example.com");
        assertEquals("Please Enter Corret Email Address!", ShadowToast.getTextOfLatestToast());
        // Neither refused change may start a screen.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void backGoesHomeToTheMunicipalityItWasOpenedFor() {
        // Opened for rmID 102 while 101 is stored, so back must take the rmID from the intent, not
        // from the preferences.
        settings = launch(RmSettingsActivity.class, extra("rmID", "102"));
        settings.onBackPressed();
        assertEquals("102", started(settings, RmMainActivity.class).getStringExtra("rmID"));
    }
}
