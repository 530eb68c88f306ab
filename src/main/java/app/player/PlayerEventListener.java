package app.player;

import com.google.android.exoplayer2.source.TrackGroupArray;

import e.d.b.b.a0;
import e.d.b.b.j1.g_2;
import e.d.b.b.n0;
import e.d.b.b.p0;
import e.d.b.b.q0;
import e.d.b.b.x0;

import xyz.zalnolor.prank_video_call.function.VideoPlayer;

/**
 * Only errors and state changes have app behaviour; every other callback delegates to the shared
 * default helpers.
 */
public class PlayerEventListener implements p0.b {
    public final VideoPlayer player;

    public PlayerEventListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onIsPlayingChanged(boolean z) {
        q0.a(this, z);
    }

    @Override
    public void onLoadingChanged(boolean z) {
        q0.b(this, z);
    }

    @Override
    public void onPlaybackParametersChanged(n0 parameters) {
        q0.c(this, parameters);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int i) {
        q0.d(this, i);
    }

    @Override
    public void onPlayerError(a0 error) {
        // Any playback error, including a bad or empty video URL, ends in the same generic dialog.
        this.player.showErrorDialog("Something Went Wrong. Please Try Again Later.");
    }

    @Override
    public void onPlayerStateChanged(boolean z, int i) {
        // State 3 is ready, so the spinner is hidden; state 4 is ended; other states change
        // nothing.
        if (i == 3) {
            this.player.progressBar.setVisibility(8);
        } else if (i != 4) {
        } else {
            // On end the spinner is shown again and the count is raised before the ad check reads
            // it.
            this.player.new PlaybackEndTask(null).execute(new Void[0]);
            this.player.progressBar.setVisibility(0);
            VideoPlayer videoPlayer = this.player;
            videoPlayer.playCount++;
            ((VideoPlayer) videoPlayer.context).runOnUiThread(new AdTimer(this));
        }
    }

    @Override
    public void onPositionDiscontinuity(int i) {
        q0.f(this, i);
    }

    @Override
    public void onRepeatModeChanged(int i) {
        q0.g(this, i);
    }

    @Override
    public void onSeekProcessed() {
        q0.h(this);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean z) {
        q0.i(this, z);
    }

    @Override
    public void onTimelineChanged(x0 timeline, int i) {
        q0.j(this, timeline, i);
    }

    @Override
    public void onTimelineChanged(x0 timeline, Object obj, int i) {
        q0.k(this, timeline, obj, i);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, g_2 selections) {
        q0.l(this, trackGroupArray, selections);
    }
}
