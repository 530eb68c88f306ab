/*
 * Runs on the UI thread after each playback end that PlayerEventListener counts. When the count
 * divides by five, e.g. 5 or 10, it makes two calls on AppLoader.interstitialAd and sets adPending
 * for PlayerSetup.
 */
package app.player;

import xyz.zalnolor.prank_video_call.activity.AppLoader;

public final class AdTimer implements Runnable {
    public final PlayerEventListener listener;

    public AdTimer(PlayerEventListener playerEventListener) {
        this.listener = playerEventListener;
    }

    @Override
    public final void run() {
        // Shows the interstitial after every fifth finished playback
        if (this.listener.player.playCount % 5 == 0) {
            try {
                if (AppLoader.interstitialAd.a()) {
                    AppLoader.interstitialAd.e();
                }
                // Reached only if neither call threw. An exception, such as one from a still-null
                // interstitialAd, leaves adPending unchanged.
                this.listener.player.adPending = true;
            } catch (Exception ignored) {
            }
        }
    }
}
