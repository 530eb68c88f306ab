/*
 * Runnable that leaves the splash: it starts Dashboard from the AppLoader activity, then finishes
 * AppLoader, so back on the dashboard does not return to the splash.
 */
package app.prank.call.ui;

import android.content.Intent;

import xyz.zalnolor.prank_video_call.activity.AppLoader;
import xyz.zalnolor.prank_video_call.activity.Dashboard;

/**
 * Ends the splash: opens the dashboard and finishes the splash.
 */
public final class SplashFinishTask implements Runnable {
    public final AppLoader appLoader;

    public SplashFinishTask(AppLoader appLoader) {
        this.appLoader = appLoader;
    }

    @Override
    public final void run() {
        this.appLoader.startActivity(new Intent(this.appLoader, Dashboard.class));
        this.appLoader.finish();
    }
}
