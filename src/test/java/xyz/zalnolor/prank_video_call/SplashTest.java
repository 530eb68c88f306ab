/*
 * Launches AppLoader under Robolectric, once with a ReplacementServer running and once without.
 * Each case lets time run through AppHost and checks when Dashboard takes over. It also checks
 * which values end up in AppLoader's static fields and the "app_data" preferences.
 */
package xyz.zalnolor.prank_video_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import replacement.ReplacementServer;

import xyz.zalnolor.prank_video_call.activity.AppLoader;
import xyz.zalnolor.prank_video_call.activity.Dashboard;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final AppHost host = new AppHost();

    @Test
    public void savesTheServersValuesAndOpensTheDashboardAt7s() throws Exception {
        ReplacementServer server = new ReplacementServer();
        try {
            host.device();
            host.launch(AppLoader.class, null);
            // The loader must still be on top after 6.5 s, and the further run of at most 1 s puts
            // the hand-over between 6.5 and 7.5 s.
            host.runUntil(6500, () -> false);
            assertTrue(host.top() instanceof AppLoader);
            host.runUntil(1000, () -> host.top() instanceof Dashboard);
            assertTrue(host.top() instanceof Dashboard);
        } finally {
            // The server stops in finally, so a failed assertion still frees it; the checks below
            // read what was stored while it ran.
            server.stop();
        }
        SharedPreferences prefs = host.app.getSharedPreferences("app_data", 0);
        assertTrue(AppLoader.vservUrl.endsWith("/vserv"));
        assertEquals(AppLoader.fservUrl, prefs.getString("fserv_url", null));
        assertEquals("Try Premium Calls", AppLoader.adText);
        assertEquals(2, AppLoader.makeCallMinDelay);
        assertEquals(5, prefs.getInt("receive_call_max_delay", 0));
    }

    @Test
    public void withoutServerSavedValuesThenDefaultsStand() throws Exception {
        // With no server, the saved ad_text must win, while unsaved values keep defaults: an empty
        // vserv URL and delays of 5 and 30.
        host.app.getSharedPreferences("app_data", 0).edit().putString("ad_text", "Saved").apply();
        host.launch(AppLoader.class, null);
        host.runUntil(7500, () -> host.top() instanceof Dashboard);
        assertTrue(host.top() instanceof Dashboard);
        assertEquals("Saved", AppLoader.adText);
        assertEquals("", AppLoader.vservUrl);
        assertEquals(5, AppLoader.makeCallMinDelay);
        assertEquals(30, AppLoader.receiveCallMaxDelay);
    }
}
