/*
 * Connects player callbacks to the VideoPlayer activity. An error opens its error dialog, and a
 * state change to 3 hides the progress bar. A change to 4 starts PlaybackEndTask, shows the bar,
 * counts the playback and hands off to AdTimer.
 */
package app.player;

import android.view.View;

import e.d.b.b.a0;
import e.d.b.b.p0;

import xyz.zalnolor.prank_video_call.function.VideoPlayer;

/**
 * Only errors and state changes have app behaviour; every other callback keeps the listener's
 * default.
 */
public class PlayerEventListener implements p0.b {
    public final VideoPlayer player;

    public PlayerEventListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPlayerError(a0 error) {
        this.player.showErrorDialog("Something Went Wrong. Please Try Again Later.");
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == 3) {
            this.player.progressBar.setVisibility(View.GONE);
        } else if (playbackState == 4) {
            this.player.new PlaybackEndTask().execute();
            this.player.progressBar.setVisibility(View.VISIBLE);
            // Incremented before AdTimer is queued, so AdTimer's modulo check sees this playback;
            // runOnUiThread runs it at once when already on the UI thread and posts it otherwise.
            this.player.playCount++;
            ((VideoPlayer) this.player.context).runOnUiThread(new AdTimer(this));
        }
    }
}
