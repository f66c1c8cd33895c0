/*
 * Reaches sign-up the way the app does: home opened for rmID 103, which is in the stored list,
 * finishes and starts the sign-up screen. The tests then check that sign-up shows that
 * municipality and offers an email to it through a chooser. They also check that settings and back
 * both pass rmID 103 on.
 */
package com.ca.myrm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;

public class SignupTest extends MyRmTest {

    private RmSignupActivity signup;

    @Before
    public void homeOfAMunicipalityThatIsNotAClient() throws Exception {
        prefs().edit().putString("rmList", clientList()).commit();
        RmMainActivity home = launch(RmMainActivity.class, extra("rmID", "103"));
        // Home must finish itself for this municipality; follow then launches the screen it
        // started, with rmID 103 in its intent.
        assertTrue(home.isFinishing());
        signup = (RmSignupActivity) follow(home, RmSignupActivity.class);
    }

    @Test
    public void signupShowsTheMunicipalityAndOffersAnEmailToIt() {
        assertEquals("RM of Birch Hills", text(signup, R.id.rmNameSignup));
        assertEquals("80 Centre Street, Birch Hills", text(signup, R.id.rmAddressSignup));

        click(signup, R.id.send_message);
        // The email intent is wrapped in a chooser, so its address, subject and body are read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(signup).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] {"rm318@birchhills.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("myRM App", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is compared with the string resource itself, so the test follows whatever text
        // the resource holds.
        assertEquals(signup.getString(R.string.emailContent), email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingsButtonOpensSettingsAndBackGoesHome() {
        click(signup, R.id.settings);
        assertEquals("103", started(signup, RmSettingsActivity.class).getStringExtra("rmID"));
        signup.onBackPressed();
        assertEquals("103", started(signup, RmMainActivity.class).getStringExtra("rmID"));
    }
}
