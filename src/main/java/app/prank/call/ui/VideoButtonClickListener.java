/*
 * Starts the VideoPlayer activity from the dashboard; VideoBoxClickListener extends it unchanged,
 * so the button and the box open the same screen.
 */
package app.prank.call.ui;

import android.content.Intent;
import android.view.View;

import xyz.zalnolor.prank_video_call.activity.Dashboard;
import xyz.zalnolor.prank_video_call.function.VideoPlayer;

/**
 * Opens the video screen.
 */
public class VideoButtonClickListener implements View.OnClickListener {
    public final Dashboard dashboard;

    public VideoButtonClickListener(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        this.dashboard.startActivity(new Intent(this.dashboard, VideoPlayer.class));
    }
}
