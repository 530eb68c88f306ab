package e.d.b.b.k1;

import android.util.Log;

/** Stand-in for the ad SDK's log. */
public final class g_2 {
    private static final String TAG = "Ads";

    public static void I1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void Y1(String message) {
        Log.i(TAG, message);
    }

    public static void N1(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
