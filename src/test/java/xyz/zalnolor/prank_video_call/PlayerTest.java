/*
 * Checks VideoPlayer and the video call in MainActivity against the replacement server or a local
 * HttpServer. The cases are chained videos, screens left before their fetch returns, the
 * interstitial on the fifth video end, the end of the call and its error dialogs, and UrlFetcher.
 * Interstitials are counted from the log.
 */
package xyz.zalnolor.prank_video_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import app.player.UrlFetcher;

import com.sun.net.httpserver.HttpServer;

import e.d.b.b.w0;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import replacement.ReplacementServer;

import xyz.zalnolor.prank_video_call.activity.AppLoader;
import xyz.zalnolor.prank_video_call.activity.DelayScreen;
import xyz.zalnolor.prank_video_call.activity.MainActivity;
import xyz.zalnolor.prank_video_call.function.VideoPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private final AppHost host = new AppHost();

    private static int interstitialsShown() {
        // Only Ads log messages that start with Interstitial shown are counted, so other lines
        // under that tag are ignored.
        return (int) ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("Interstitial shown")).count();
    }

    @Test
    public void videoScreenPlaysOneFetchedVideoAfterAnother() throws Exception {
        ReplacementServer server = new ReplacementServer();
        try {
            host.device();
            host.dashboard();
            assertTrue(host.tap("video_button"));
            assertTrue(host.runUntil(500, () -> host.top() instanceof VideoPlayer));
            VideoPlayer screen = (VideoPlayer) host.top();
            // The player exists and its progress bar is gone within 0.5 s, so the first fetched
            // video is prepared.
            assertTrue(host.runUntil(500, () -> screen.player != null && screen.progressBar.getVisibility() == View.GONE));
            assertTrue(AppLoader.videoUrl.startsWith("https://videos.example.com/"));
            // The first player is kept so the next check can require a new player object for the
            // next video.
            w0 first = screen.player;
            // 10.5 s of app time bounds one video; the count goes to 1 and then 2, with a fresh
            // fetch and player in between.
            assertTrue(host.runUntil(10500, () -> screen.playCount == 1));
            assertTrue(host.runUntil(500, () -> screen.player != first && screen.progressBar.getVisibility() == View.GONE));
            assertTrue(host.runUntil(10500, () -> screen.playCount == 2));
            assertTrue(host.tap("back"));
            // Back after two plays shows exactly one interstitial and finishes the screen.
            assertEquals(1, interstitialsShown());
            assertTrue(screen.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void screensLeftBeforeTheFetchOrDestroyedKeepNoPlayerAndATimeTagWithoutANumberKeepsTheUrl() throws Exception {
        // The latch holds every response of the local server until the first VideoPlayer has been
        // left, so its fetch returns only after back.
        CountDownLatch backPressed = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                backPressed.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // The body ends in a #time= tag with no number after it.
            byte[] body = "https://videos.example.com/call/anna.mp4#time=".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            host.device();
            // Both URL fields point at the local server, so every fetch waits on the latch;
            // fallbackUrl is cleared so the later check sees only what the fetch wrote.
            AppLoader.vservUrl = AppLoader.fservUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            AppLoader.fallbackUrl = "";
            // A DelayScreen in Make mode sits under the players and is left with back before the
            // final wait.
            DelayScreen wait = host.launch(DelayScreen.class, new Intent().putExtra("Mode", "Make"));
            VideoPlayer left = host.launch(VideoPlayer.class, null);
            // The first screen is left before the latch opens, so its fetch finishes after it has
            // gone.
            left.onBackPressed();
            backPressed.countDown();
            VideoPlayer destroyed = host.launch(VideoPlayer.class, null);
            // The second screen's fetch returns too, and it gets its player within 0.5 s.
            assertTrue(host.runUntil(500, () -> destroyed.player != null));
            assertNull(left.player);
            // With no number after #time=, the text before the tag becomes both fallbackUrl and
            // videoUrl.
            assertEquals("https://videos.example.com/call/anna.mp4", AppLoader.fallbackUrl);
            assertEquals(AppLoader.fallbackUrl, AppLoader.videoUrl);
            wait.onBackPressed();
            // The second screen's controller is popped and destroyed by hand, bypassing follow, to
            // check that a destroyed screen counts no plays.
            host.stack.pop().pause().stop().destroy();
            // c0(true) is called on the kept player after destruction, and the play count must
            // stay 0 over the next 10.5 s.
            destroyed.player.c0(true);
            assertFalse(host.runUntil(10500, () -> destroyed.playCount > 0));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void everyFifthEndShowsTheInterstitialAndStartsTheNextPaused() throws Exception {
        ReplacementServer server = new ReplacementServer();
        try {
            host.device();
            // The fserv URL is the replacement server's config URL with /config replaced by
            // /fserv.
            AppLoader.fservUrl = System.getProperty(e.d.d.s.q.g_2.URL_PROPERTY).replace("/config", "/fserv");
            VideoPlayer screen = host.launch(VideoPlayer.class, null);
            assertTrue(host.runUntil(500, () -> screen.player != null));
            // Starting the count at 3 reaches the fifth end after two videos: the fourth end shows
            // no interstitial and the fifth shows one.
            screen.playCount = 3;
            assertTrue(host.runUntil(10500, () -> screen.playCount == 4));
            assertEquals(0, interstitialsShown());
            w0 fifth = screen.player;
            assertTrue(host.runUntil(10500, () -> screen.playCount == 5));
            assertEquals(1, interstitialsShown());
            // After the ad a new player is made and adPending clears within 0.5 s.
            assertTrue(host.runUntil(500, () -> screen.player != fifth && !screen.adPending));
            // The next video stays paused: the count does not reach 6 in 15 s.
            assertFalse(host.runUntil(15000, () -> screen.playCount == 6));
            screen.onBackPressed();
            // Back after the ad shows no second interstitial.
            assertEquals(1, interstitialsShown());
        } finally {
            server.stop();
        }
    }

    @Test
    public void videoCallSeeksEndsWhenLeftAndFailsOnEmptyUrlOrNoNetwork() throws Exception {
        AppLoader.fallbackUrl = "https://videos.example.com/call/anna.mp4";
        // With startTime set to 4000, the Call Ended dialog has to show within 6.1 s of app time.
        AppLoader.startTime = 4000;
        host.device();
        MainActivity call = host.launch(MainActivity.class, null);
        assertTrue(host.runUntil(6100, () -> AppHost.dialog() != null));
        assertEquals("Call Ended", shadowOf((AlertDialog) AppHost.dialog()).getTitle().toString());
        AppHost.dialog().dismiss();
        // After the dialog is dismissed, a stop and restart of the activity brings Call Ended
        // back.
        host.stack.peek().pause().stop().restart().resume();
        assertEquals("Call Ended", shadowOf((AlertDialog) AppHost.dialog()).getTitle().toString());

        // An empty fallback URL with callActive set gives the Something Went Wrong dialog, whose
        // Ok finishes the call and clears callActive.
        AppLoader.fallbackUrl = "";
        AppLoader.startTime = 0;
        AppLoader.callActive = true;
        call = host.launch(MainActivity.class, null);
        assertTrue(host.runUntil(500, () -> AppHost.dialog() != null));
        assertEquals("Something Went Wrong. Please Try Again Later.", shadowOf((AlertDialog) AppHost.dialog()).getMessage().toString());
        assertTrue(host.tap("Ok"));
        assertTrue(host.runUntil(100, call::isFinishing));
        assertFalse(AppLoader.callActive);
    }

    @Test
    public void videoScreenWithoutNetworkShowsTheErrorWhoseOkLeaves() throws Exception {
        // Without an active network the no-internet dialog shows at launch, before any step of the
        // clock.
        shadowOf(host.app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        VideoPlayer screen = host.launch(VideoPlayer.class, null);
        assertEquals("No Internet !!\nPlease Check Your Internet Connection", shadowOf((AlertDialog) AppHost.dialog()).getMessage().toString());
        assertTrue(host.tap("Ok"));
        assertTrue(host.runUntil(100, screen::isFinishing));
    }

    @Test
    public void urlFetcherGetsTheTextOrNull() throws Exception {
        ReplacementServer server = new ReplacementServer();
        String url = System.getProperty(e.d.d.s.q.g_2.URL_PROPERTY);
        // The vserv path is the config URL property with /config replaced.
        String text = new UrlFetcher().fetch(url.replace("/config", "/vserv"));
        // The server is stopped before the second fetch, which must then return null.
        server.stop();
        // The vserv text is one https URL line, its trailing newline kept by fetch.
        assertTrue(text.startsWith("https://") && text.endsWith("\n"));
        assertNull(new UrlFetcher().fetch(url));
    }
}
