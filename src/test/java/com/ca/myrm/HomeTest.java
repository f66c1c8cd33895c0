/*
 * Checks the home screen opened for rmID 101. With the list that location choice stores, it shows
 * that municipality's name and address, and its news, resources and settings buttons each start
 * their screen with the same rmID. With nothing stored, it still opens, with an empty name.
 */
package com.ca.myrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class HomeTest extends MyRmTest {

    @Test
    public void homeShowsTheMunicipalityAndOpensItsScreens() throws Exception {
        // rmList holds the raw ClientList.xml text, which SelectTest shows is exactly what
        // location choice saves, so home can look up rmID 101 in it.
        prefs().edit().putString("rmList", clientList()).commit();
        RmMainActivity home = launch(RmMainActivity.class, extra("rmID", "101"));
        assertEquals("RM of Willow Creek", text(home, R.id.rmName));
        assertEquals("12 Main Street, Willow Creek", text(home, R.id.rmAddress));

        click(home, R.id.e_news);
        assertEquals("101", started(home, RmEmergencyNewsActivity.class).getStringExtra("rmID"));
        click(home, R.id.e_reso);
        assertEquals("101", started(home, RmEmergencyResActivity.class).getStringExtra("rmID"));
        click(home, R.id.settings);
        assertEquals("101", started(home, RmSettingsActivity.class).getStringExtra("rmID"));
    }

    @Test
    public void homeOpensWithNothingStoredYet() {
        // No rmList is seeded in this test, so a missing list must leave the name blank rather
        // than close the screen.
        RmMainActivity home = launch(RmMainActivity.class, extra("rmID", "101"));
        assertFalse(home.isFinishing());
        assertEquals("", text(home, R.id.rmName));
        click(home, R.id.e_news);
        started(home, RmEmergencyNewsActivity.class);
    }
}
