/*
 * Reads alerts from a running PortalServer. For rmID 101 the list holds two rows, and the second
 * row opens a details screen whose web view carries the alert text. Back buttons there and on the
 * list start the previous screen with the same rmID. For rmID 102 the news screen moves straight
 * to its error screen, whose back button keeps 102.
 */
package com.ca.myrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class NewsTest extends PortalTest {

    @Test
    public void newsListsTheAlertsAndOpensOne() {
        RmEmergencyNewsActivity news = launch(RmEmergencyNewsActivity.class, extra("rmID", "101"));
        ListView list = news.findViewById(R.id.itemList);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Boil water advisory", ((TextView) row.findViewById(R.id.eventTitle)).getText().toString());
        // The row's venue view holds the alert's date and time.
        assertEquals("2026-12-08 09:30", ((TextView) row.findViewById(R.id.eventVenue)).getText().toString());

        // performItemClick at position 1 stands for a tap on the second row, which the list turns
        // into a start of the details screen.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        RmEmerNewsDetailsActivity details = (RmEmerNewsDetailsActivity) follow(news, RmEmerNewsDetailsActivity.class);
        assertEquals("Grid road 2 closed", text(details, R.id.title));
        WebView body = details.findViewById(R.id.webNewsWebsite);
        // The body is loaded with loadDataWithBaseURL, so the shadow's last load holds the HTML.
        // contains allows for the markup around the text, including the # and % characters.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("Use highway #16 instead, where traffic is up 50%"));

        // Both back buttons start a screen carrying rmID instead of only finishing, so the extra
        // is checked at each step.
        click(details, R.id.websiteBack);
        assertEquals("101", started(details, RmEmergencyNewsActivity.class).getStringExtra("rmID"));
        click(news, R.id.newsEmerBack);
        assertEquals("101", started(news, RmMainActivity.class).getStringExtra("rmID"));
    }

    @Test
    public void municipalityWithoutAlertsShowsTheErrorScreen() {
        RmEmergencyNewsActivity news = launch(RmEmergencyNewsActivity.class, extra("rmID", "102"));
        EmerNewsErrorActivity error = (EmerNewsErrorActivity) follow(news, EmerNewsErrorActivity.class);
        click(error, R.id.newsEmerErrorBack);
        assertEquals("102", started(error, RmMainActivity.class).getStringExtra("rmID"));
    }
}
