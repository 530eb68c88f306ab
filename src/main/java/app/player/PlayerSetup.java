/*
 * Rebuilds playback for the VideoPlayer activity from AppLoader.videoUrl. A new player is attached
 * to playerView and given a media source built from a data source factory and an extractors
 * factory. It is then started according to adPending and given a fresh PlayerEventListener. That
 * listener's AdTimer sets adPending, which this run reads and clears, so the flag affects exactly
 * one rebuild.
 */
package app.player;

import android.net.Uri;

import com.google.android.exoplayer2.ui.PlayerView;

import e.d.b.b.d1.g_2;
import e.d.b.b.h1.v;
import e.d.b.b.l1.r;
import e.d.b.b.l1.u;
import e.d.b.b.m1.c0;
import e.d.b.b.s;
import e.d.b.b.w0;

import xyz.zalnolor.prank_video_call.R;
import xyz.zalnolor.prank_video_call.activity.AppLoader;
import xyz.zalnolor.prank_video_call.function.VideoPlayer;

/**
 * Builds a fresh player for the VideoPlayer activity on each run and releases whatever player it
 * held before; it does nothing once the activity is finishing or destroyed.
 */
public final class PlayerSetup implements Runnable {
    public final VideoPlayer videoPlayer;

    public PlayerSetup(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public final void run() {
        // Stops before a player is created or views are touched for an activity that is finishing
        // or gone.
        if (videoPlayer.isFinishing() || videoPlayer.isDestroyed()) {
            return;
        }
        // Null only before the first run; later runs call c() on the old player before it is
        // replaced.
        if (videoPlayer.player != null) {
            videoPlayer.player.c();
        }
        w0 exoPlayer = d.u.a.u(videoPlayer.getApplicationContext());
        videoPlayer.player = exoPlayer;
        videoPlayer.playerView.setPlayer(exoPlayer);
        r dataSourceFactory = new r(videoPlayer.getApplicationContext(), c0.q(videoPlayer.getApplicationContext(), videoPlayer.getString(R.string.app_name)));
        e.d.b.b.e1.e_2 extractorsFactory = new e.d.b.b.e1.e_2();
        e.d.b.b.d1.e_2<g_2> drmSessionManager = e.d.b.b.d1.e_2.a_4;
        v mediaSource = new v(Uri.parse(AppLoader.videoUrl), dataSourceFactory, extractorsFactory, drmSessionManager, new u(), null, 1048576, null);
        videoPlayer.player.j(mediaSource);
        PlayerView playerView = videoPlayer.playerView;
        playerView.i(playerView.h());
        // Clearing the flag here means only the first rebuild after an AdTimer hit passes false;
        // later ones pass true again.
        if (videoPlayer.adPending) {
            videoPlayer.adPending = false;
            videoPlayer.player.c0(false);
        } else {
            videoPlayer.player.c0(true);
        }
        PlayerEventListener listener = new PlayerEventListener(videoPlayer);
        // Registers the listener directly on the player's listener list
        videoPlayer.player.v();
        videoPlayer.player.c.h.addIfAbsent(new s.a(listener));
    }
}
