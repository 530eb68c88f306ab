/*
 * Click handler for the dashboard's text ad; it reads the static AppLoader.adTextUrl at tap time,
 * so a value published after the dashboard was built still applies.
 */
package app.prank.call.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import xyz.zalnolor.prank_video_call.activity.AppLoader;
import xyz.zalnolor.prank_video_call.activity.Dashboard;

/**
 * Opens the text ad's URL in the browser.
 */
public final class AdButtonClickListener implements View.OnClickListener {
    public final Dashboard dashboard;

    public AdButtonClickListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        // The intent names no activity class, so the system picks the app that views the URL.
        this.dashboard.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLoader.adTextUrl)));
    }
}
