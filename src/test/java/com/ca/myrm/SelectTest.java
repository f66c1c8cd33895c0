/*
 * Tests location choice against a running PortalServer, with each test starting signed in with
 * names, an email and a device id stored. The spinner lists a prompt and then the municipalities,
 * sorted. Choosing one and continuing asks about notifications, and either answer sends a
 * registration that the server keeps under the GUID the screen stores. assertHome checks what each
 * completed choice leaves behind: a start of home with rmID 101, its list index, the raw list and
 * the registration status.
 */
package com.ca.myrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import portal.PortalServer;

public class SelectTest extends PortalTest {

    @Before
    public void signedIn() {
        // The plus in the email has to survive the request query, where PortalServer's URLDecoder
        // would read an unencoded plus as a space; the later eM check catches that.
        prefs().edit().putString("firstName", "Jane").putString("lastName", "Doe")
                .putString("email", "jane+news@example.com").putString("registrationId", "000000000000:device").commit();
    }

    /**
     * Position 0 is the Select Location prompt; the other positions follow the sorted names, not
     * the list's own order.
     */
    private static RmSelectActivity choose(int position) {
        RmSelectActivity select = launch(RmSelectActivity.class, new Intent());
        ((Spinner) select.findViewById(R.id.spinner)).setSelection(position);
        click(select, R.id.continueButton);
        return select;
    }

    private static void assertHome(RmSelectActivity select, String status) throws Exception {
        assertEquals("101", started(select, RmMainActivity.class).getStringExtra("rmID"));
        assertEquals("101", prefs().getString("rmID", null));
        // Spinner position 3 in the sorted list is stored as rmIDIndex 2, so the index kept is the
        // municipality's place in the raw list, not the spinner position.
        assertEquals("2", prefs().getString("rmIDIndex", null));
        assertEquals(clientList(), prefs().getString("rmList", null));
        assertEquals(status, prefs().getString("registrationStatus", null));
    }

    @Test
    public void listsTheMunicipalitiesSortedAndYesRegistersTheDevice() throws Exception {
        Spinner spinner = launch(RmSelectActivity.class, new Intent()).findViewById(R.id.spinner);
        String[] names = new String[spinner.getCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = (String) spinner.getItemAtPosition(i);
        }
        assertEquals(Arrays.asList("Select Location", "RM of Aspen Ridge", "RM of Birch Hills", "RM of Willow Creek"),
                Arrays.asList(names));

        RmSelectActivity select = choose(3);
        assertEquals("Do you want to recieve notification from myRm",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        answer(AlertDialog.BUTTON_POSITIVE);
        // The server keys each registration by the GUID it returned, and the screen stores that
        // GUID, so the fields it sent are looked up through it.
        Map<String, String> registration = PortalServer.registrations.get(prefs().getString("GUID", ""));
        assertEquals("000000000000:device", registration.get("dT"));
        assertEquals("101", registration.get("iD"));
        assertEquals("jane+news@example.com", registration.get("eM"));
        assertHome(select, "Yes");
    }

    @Test
    public void noRegistersWithoutTheDevice() throws Exception {
        RmSelectActivity select = choose(3);
        answer(AlertDialog.BUTTON_NEGATIVE);
        // Answering no still registers, but dT arrives as the text null instead of the device id.
        assertEquals("null", PortalServer.registrations.get(prefs().getString("GUID", "")).get("dT"));
        assertHome(select, "No");
    }

    @Test
    public void withoutNetworkTheChoiceIsSavedUnregistered() throws Exception {
        RmSelectActivity select = launch(RmSelectActivity.class, new Intent());
        ((Spinner) select.findViewById(R.id.spinner)).setSelection(3);
        // The network goes off after the list has loaded, so the choice can be made while the
        // registration cannot. No GUID is stored, yet the choice is saved with status Failed.
        offline();
        click(select, R.id.continueButton);
        assertTrue(prefs().getString("GUID", "").isEmpty());
        assertHome(select, "Failed");
    }

    @Test
    public void continueNeedsALocationAndBackSignsIn() {
        RmSelectActivity select = choose(0);
        assertEquals("Please select a location!", ShadowToast.getTextOfLatestToast());
        select.onBackPressed();
        // Back from location choice starts the sign-in screen.
        started(select, RmLoginActivity.class);
    }
}
