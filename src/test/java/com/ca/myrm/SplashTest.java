/*
 * Tests the splash screen by waiting in real time; waitForStart polls for a started activity. On a
 * fresh install it opens sign-in after about two seconds and finishes. A tap ends it early. A
 * stored first name and rmID send it home with that rmID, and back stops it from starting
 * anything.
 */
package com.ca.myrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashTest extends MyRmTest {

    /**
     * Returns the first started intent, or null once millis have passed with none; the 20 ms sleep
     * keeps the loop from spinning.
     */
    private static Intent waitForStart(RmSplashScreen splash, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return next;
    }

    @Test
    public void launcherOpensSignInAfterTwoSecondsOnAFreshInstall() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The package's launcher intent must name the splash screen, so the test starts from the
        // real entry point.
        assertEquals(RmSplashScreen.class.getName(), launcher.getComponent().getClassName());
        long start = System.currentTimeMillis();
        RmSplashScreen splash = Robolectric.buildActivity(RmSplashScreen.class, launcher).setup().get();
        Intent next = waitForStart(splash, 4000);
        // 1900 rather than 2000 allows 100 ms of slack below the two-second wait.
        assertTrue(System.currentTimeMillis() - start >= 1900);
        assertEquals(RmLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tapEndsTheSplashEarly() throws Exception {
        RmSplashScreen splash = Robolectric.setupActivity(RmSplashScreen.class);
        Thread.sleep(300);
        long tap = System.currentTimeMillis();
        // A single ACTION_DOWN at (1, 1) is the tap. The start must follow within a second of it,
        // well before the two-second mark.
        splash.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        Intent next = waitForStart(splash, 4000);
        assertTrue(System.currentTimeMillis() - tap < 1000);
        assertEquals(RmLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInUserGoesHomeWithStoredLocation() throws Exception {
        // A stored first name marks a signed-in user, and the stored rmID is passed on to home.
        prefs().edit().putString("firstName", "Jane").putString("rmID", "101").commit();
        Intent next = waitForStart(Robolectric.setupActivity(RmSplashScreen.class), 4000);
        assertEquals(RmMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("rmID"));
    }

    @Test
    public void backDuringSplashStartsNothing() throws Exception {
        RmSplashScreen splash = Robolectric.setupActivity(RmSplashScreen.class);
        splash.onBackPressed();
        // 2500 ms outlasts the two-second wait, so a null means back cancelled the pending start.
        assertNull(waitForStart(splash, 2500));
    }
}
