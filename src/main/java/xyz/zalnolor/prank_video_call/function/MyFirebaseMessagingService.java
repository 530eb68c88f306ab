/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification on channel
 * "channel_id". The notification is built from two values of remoteMessage.n0(), with default
 * priority, the default notification sound and the video-call icon. Every notification is posted
 * under id 0, so a new one replaces the one before.
 */
package xyz.zalnolor.prank_video_call.function;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import d.i.b.k_2;
import d.i.b.l_2;

import xyz.zalnolor.prank_video_call.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        l_2 notificationBuilder = new
                l_2(this, "channel_id")
                .e(remoteMessage.n0().a)
                .d(remoteMessage.n0().b);
        notificationBuilder.i = Notification.PRIORITY_DEFAULT;
        notificationBuilder
                .h(new k_2())
                .g(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        Notification notification = notificationBuilder.r;
        // The icon is written directly onto the builder's Notification object r before the builder
        // is asked for the notification passed to notify.
        notification.icon = R.drawable.ic_video_call;
        notificationBuilder.c(true);

        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(0,  notificationBuilder.a());
    }
}
