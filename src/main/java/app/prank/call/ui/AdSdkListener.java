/*
 * A single shared listener is handed to the ad SDK at start-up; it only logs the completion status
 * under the tag AdSdkListener, which DashboardTest looks for.
 */
package app.prank.call.ui;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import e.d.b.c.e.a.ff0;

/**
 * Logs the status once the ad SDK has initialised.
 */
public final class AdSdkListener implements OnInitializationCompleteListener {
    public static final AdSdkListener INSTANCE = new AdSdkListener();

    @Override
    public final void a(ff0 status) {
        Log.i("AdSdkListener", "Ad SDK initialisation complete: " + status);
    }
}
