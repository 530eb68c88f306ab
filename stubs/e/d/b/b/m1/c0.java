package e.d.b.b.m1;

import android.content.Context;
import android.os.Build;

/** Stand-in for the player's utilities. */
public final class c0 {
    /** The user agent of the application. */
    public static String q(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
