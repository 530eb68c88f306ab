/*
 * Checks the text ad on a Dashboard launched directly, without the splash. With a text and a URL
 * set, it shows the text and opens the URL on click; with an empty URL the button is hidden. It
 * also checks that the ad SDK logged its initialisation and that back finishes the dashboard.
 */
package xyz.zalnolor.prank_video_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import xyz.zalnolor.prank_video_call.activity.AppLoader;
import xyz.zalnolor.prank_video_call.activity.Dashboard;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private final AppHost host = new AppHost();

    @Test
    public void textAdButtonOpensItsUrlAndHidesWhenAValueIsEmpty() throws Exception {
        AppLoader.adText = "Try Premium Calls";
        AppLoader.adTextUrl = "https://ads.example.com/premium";
        Dashboard dashboard = host.launch(Dashboard.class, null);
        // One 0.1 s step lets pending start-up work run before the log is checked.
        host.runUntil(0, () -> false);
        assertFalse(ShadowLog.getLogsForTag("AdSdkListener").isEmpty());
        Button button = dashboard.findViewById(R.id.ad_button);
        assertEquals("Try Premium Calls", button.getText().toString());
        button.performClick();
        // The intent is read straight from the started-activity queue; it names no activity class,
        // so follow would only print it.
        Intent opened = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(AppLoader.adTextUrl, opened.getDataString());

        // Only the URL is cleared while adText keeps its value, so the hiding comes from the empty
        // URL alone; a fresh Dashboard is launched to read it.
        AppLoader.adTextUrl = "";
        dashboard = host.launch(Dashboard.class, null);
        assertEquals(View.GONE, dashboard.findViewById(R.id.ad_button).getVisibility());
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }
}
