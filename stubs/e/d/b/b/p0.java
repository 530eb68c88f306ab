package e.d.b.b;

import com.google.android.exoplayer2.source.TrackGroupArray;

import e.d.b.b.j1.g_2;

/**
 * Stand-in for the player interface; b is its event listener, whose callbacks do nothing by
 * default.
 */
public interface p0 {
    interface b {
        default void onPlayerError(a0 error) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        /**
         * Does nothing here, whereas the player library's version passes on to the three-argument
         * onTimelineChanged.
         */
        default void onTimelineChanged(x0 timeline, int reason) {
        }

        default void onTimelineChanged(x0 timeline, Object manifest, int reason) {
        }

        default void onTracksChanged(TrackGroupArray trackGroups, g_2 trackSelections) {
        }

        default void onPlaybackSuppressionReasonChanged(int reason) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onShuffleModeEnabledChanged(boolean enabled) {
        }

        default void onPlaybackParametersChanged(n0 parameters) {
        }

        default void onSeekProcessed() {
        }

        default void onLoadingChanged(boolean isLoading) {
        }

        default void onPositionDiscontinuity(int reason) {
        }
    }
}
