/*
 * Checks, through Robolectric's shadow of NotificationManager, that two pushes leave one posted
 * notification carrying the second message's title and text, the video-call icon, auto-cancel and
 * a sound.
 */
package xyz.zalnolor.prank_video_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void eachMessageShowsAsTheOneNotification() {
        AppHost host = new AppHost();
        host.push("Hello", "A new call is waiting");
        host.push("Again", "Call me back");
        // Two pushes but one posted notification means the second replaced the first, so both must
        // be posted under the same id.
        List<Notification> posted = shadowOf(host.app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Again", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Call me back", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_video_call, notification.getSmallIcon().getResId());
        // FLAG_AUTO_CANCEL is one bit of the flags mask, so the test checks that bit rather than
        // comparing the whole field.
        assertNotEquals(0, notification.flags & Notification.FLAG_AUTO_CANCEL);
        assertNotNull(notification.sound);
    }
}
