/*
 * Runs without starting PortalServer, so every request to the portal fails. Location choice and a
 * resource page show the same toast, and the news screen moves to its error screen with rmID kept.
 */
package com.ca.myrm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** With the portal stopped, each screen that reads it says so. */
public class PortalDownTest extends MyRmTest {

    private static final String UNABLE = "Sorry Unable to retrive data. Please try again later";

    @Test
    public void failedLoadsAreReported() {
        launch(RmSelectActivity.class, new Intent());
        assertEquals(UNABLE, ShadowToast.getTextOfLatestToast());

        launch(EmergencyResDetailActivity.class, extra("pageName", "flood").putExtra("displayName", "Flood"));
        assertEquals(UNABLE, ShadowToast.getTextOfLatestToast());

        RmEmergencyNewsActivity news = launch(RmEmergencyNewsActivity.class, extra("rmID", "101"));
        // News reports the failure by starting its error screen, not by a toast.
        assertEquals("101", started(news, EmerNewsErrorActivity.class).getStringExtra("rmID"));
    }
}
