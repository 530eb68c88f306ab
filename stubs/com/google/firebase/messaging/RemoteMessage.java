package com.google.firebase.messaging;

/** Plain stand-in for a push message; n0() is its notification part. */
public class RemoteMessage {
    private final Notification notification;

    public RemoteMessage(String title, String body) {
        // Always present, unlike Firebase's for data-only messages.
        notification = new Notification(title, body);
    }

    public Notification n0() {
        return notification;
    }

    public static class Notification {
        /** The title. */
        public final String a;
        /** The body. */
        public final String b;

        Notification(String title, String body) {
            a = title;
            b = body;
        }
    }
}
