package e.d.b.b;

import com.google.android.exoplayer2.source.TrackGroupArray;

import e.d.b.b.j1.g_2;

/** Stand-in for the player interface; b is its event listener. */
public interface p0 {
    interface b {
        void onPlayerError(a0 error);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onTimelineChanged(x0 timeline, int reason);

        void onTimelineChanged(x0 timeline, Object manifest, int reason);

        void onTracksChanged(TrackGroupArray trackGroups, g_2 trackSelections);

        void onPlaybackSuppressionReasonChanged(int reason);

        void onIsPlayingChanged(boolean isPlaying);

        void onRepeatModeChanged(int repeatMode);

        void onShuffleModeEnabledChanged(boolean enabled);

        void onPlaybackParametersChanged(n0 parameters);

        void onSeekProcessed();

        void onLoadingChanged(boolean isLoading);

        void onPositionDiscontinuity(int reason);
    }
}
