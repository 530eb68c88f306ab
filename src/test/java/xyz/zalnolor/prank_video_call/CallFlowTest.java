/*
 * Drives the three call paths from a dashboard reached through the splash. One test makes a call
 * until it ends with its dialog, and one receives and answers a ringing call. The last declines,
 * lets a call time out, leaves the wait and checks that a second call can't start. Each test gets
 * its own AppHost and replacement server.
 */
package xyz.zalnolor.prank_video_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import replacement.ReplacementServer;

import xyz.zalnolor.prank_video_call.activity.AppLoader;
import xyz.zalnolor.prank_video_call.activity.CallScreen;
import xyz.zalnolor.prank_video_call.activity.Dashboard;
import xyz.zalnolor.prank_video_call.activity.DelayScreen;
import xyz.zalnolor.prank_video_call.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CallFlowTest {
    private final AppHost host = new AppHost();
    private ReplacementServer server;
    private Dashboard dashboard;

    @Before
    public void startOnTheDashboard() throws Exception {
        server = new ReplacementServer();
        host.device();
        // callActive is static and would carry over from an earlier test in the same JVM.
        AppLoader.callActive = false;
        dashboard = host.dashboard();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void makeACall() throws Exception {
        assertTrue(host.tap("make_freeCall"));
        assertTrue(host.runUntil(500, () -> host.top() instanceof DelayScreen));
        // The waiting screen shows a Connecting... toast as it opens.
        assertEquals("Connecting...", ShadowToast.getTextOfLatestToast());
        // The make-call delay has to end within 4 s of app time for MainActivity to take over from
        // the waiting screen.
        assertTrue(host.runUntil(4000, () -> host.top() instanceof MainActivity));
        // By the time the call opens, fallbackUrl holds a video URL served by the replacement
        // server.
        assertTrue(AppLoader.fallbackUrl.startsWith("https://videos.example.com/"));
        MainActivity call = (MainActivity) host.top();
        assertTrue(host.runUntil(500, () -> call.progressBar.getVisibility() == View.GONE));
        // The video call ends on its own and shows the Call Ended dialog within 10 s.
        assertTrue(host.runUntil(10000, () -> AppHost.dialog() != null));
        assertEquals("Call Ended", shadowOf((AlertDialog) AppHost.dialog()).getTitle().toString());
        assertTrue(host.tap("Ok"));
        // Ok returns to the very Dashboard instance the test started on, through onBackPressed,
        // and callActive is cleared.
        assertTrue(host.runUntil(500, () -> host.top() == dashboard));
        assertFalse(AppLoader.callActive);
    }

    @Test
    public void receiveACallAndAnswer() throws Exception {
        // The receive button goes through the same waiting screen in Receive mode, and
        // CallStartRunnable then opens CallScreen.
        assertTrue(host.tap("make_freeCall_receive"));
        assertTrue(host.runUntil(6000, () -> host.top() instanceof CallScreen));
        CallScreen ringing = (CallScreen) host.top();
        // The caller name shown is taken from Dashboard.names.
        assertTrue(Arrays.asList(Dashboard.names).contains(ringing.girlNameView.getText().toString()));
        assertTrue(host.tap("greenButton"));
        assertTrue(host.runUntil(500, () -> host.top() instanceof MainActivity));
        // Answering finishes the ringing screen, so follow destroys it.
        assertTrue(ringing.isDestroyed());
    }

    @Test
    public void declineTimeOutLeaveTheWaitAndOneCallAtATime() throws Exception {
        host.tap("make_freeCall_receive");
        assertTrue(host.runUntil(6000, () -> host.top() instanceof CallScreen));
        assertTrue(host.tap("redButton"));
        assertTrue(host.runUntil(500, () -> host.top() == dashboard));
        assertFalse(AppLoader.callActive);

        host.tap("make_freeCall_receive");
        assertTrue(host.runUntil(6000, () -> host.top() instanceof CallScreen));
        // 28000 ms of checks step the clock 28.1 s without reaching the dashboard, and the next
        // wait finds it within 3 s more, so an unanswered call ends between about 28 and 31 s.
        assertFalse(host.runUntil(28000, () -> host.top() == dashboard));
        assertTrue(host.runUntil(3000, () -> host.top() == dashboard));

        host.tap("make_freeCall");
        assertTrue(host.runUntil(500, () -> host.top() instanceof DelayScreen));
        // A second click while the waiting screen is up starts nothing, because callActive is
        // already set.
        dashboard.makeCallButton.performClick();
        assertNull(shadowOf(host.app).getNextStartedActivity());
        assertTrue(host.tap("back"));
        assertTrue(host.runUntil(500, () -> host.top() == dashboard));
        // Back on the waiting screen leaves it, and 6 more seconds show that the delayed call
        // never opens.
        assertFalse(host.runUntil(6000, () -> host.top() != dashboard));
        assertFalse(AppLoader.callActive);
    }
}
