/*
 * Opens each of the twelve preparedness buttons from the resources grid and checks that the loaded
 * page holds an h2 matching the heading shown. It then walks back through the grid to home with
 * rmID kept. It also checks that without network the detail page closes, and that DataExchange
 * throws for a page the server answers with 404.
 */
package com.ca.myrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ca.myrm.util.DataExchange;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

public class ResourcesTest extends PortalTest {

    /**
     * The last button in this array opens the page whose back press is tested after the loop.
     */
    private static final int[] BUTTONS = {R.id.blizzard, R.id.release, R.id.earthquake, R.id.flood, R.id.hurricane,
            R.id.icestorm, R.id.outage, R.id.thunderstorm, R.id.tornado, R.id.tsunami, R.id.wildfire, R.id.order};

    @Test
    public void eachOfTheTwelvePagesLoadsUnderItsName() {
        launch(RmEmergencyResActivity.class, extra("rmID", "102"));
        RmEmergencyResActivity grid = launch(RmEmergencyResActivity.class, extra("rmID", "101"));
        EmergencyResDetailActivity page = null;
        for (int button : BUTTONS) {
            click(grid, button);
            page = (EmergencyResDetailActivity) follow(grid, EmergencyResDetailActivity.class);
            String heading = text(page, R.id.emergency_res_heading);
            WebView content = page.findViewById(R.id.emergency_data);
            // PortalServer serves data/resources/PAGE.html for PAGE.asp, so the heading the screen
            // shows must match the h2 inside the served file; the heading also labels a failure.
            assertTrue(heading, shadowOf(content).getLastLoadDataWithBaseURL().data.contains("<h2>" + heading + "</h2>"));
        }
        // Back on a detail page starts the grid again rather than just finishing, so follow can
        // launch it.
        page.onBackPressed();
        grid = (RmEmergencyResActivity) follow(page, RmEmergencyResActivity.class);
        click(grid, R.id.backEmer);
        assertEquals("101", started(grid, RmMainActivity.class).getStringExtra("rmID"));
    }

    @Test
    public void withoutNetworkThePageCloses() {
        offline();
        EmergencyResDetailActivity page = launch(EmergencyResDetailActivity.class,
                extra("pageName", "flood").putExtra("displayName", "Flood"));
        assertEquals("No Netwrok Connection!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPageThePortalLacksIsAnError() {
        // PortalServer answers volcano.asp with 404, and exchange turns any status outside 200 to
        // 299 into an IOException.
        assertThrows(IOException.class, () -> new DataExchange().exchange("http://localhost:8765/resources/volcano.asp"));
    }
}
