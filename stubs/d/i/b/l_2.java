/*
 * Builds through the framework's Notification.Builder; any set style becomes big text taken from
 * d()'s text, unlike the support library, which takes it from the style.
 */
package d.i.b;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;

/** Stand-in for the support library's notification builder; builds through Notification.Builder. */
public class l_2 {
    /** The priority. */
    public int i;
    /** The notification whose fields (such as the icon) are set directly before building. */
    public Notification r = new Notification();
    private final Notification.Builder builder;
    private CharSequence text;
    private k_2 style;

    public l_2(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    public l_2 e(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public l_2 d(CharSequence text) {
        this.text = text;
        builder.setContentText(text);
        return this;
    }

    public l_2 h(k_2 style) {
        this.style = style;
        return this;
    }

    public l_2 g(Uri sound) {
        r.sound = sound;
        return this;
    }

    public l_2 c(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public Notification a() {
        builder.setPriority(i).setSmallIcon(r.icon).setSound(r.sound);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(text));
        }
        return builder.build();
    }
}
