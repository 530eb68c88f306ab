/*
 * Plays the call video full screen. onCreate loads an interstitial into AppLoader.interstitialAd,
 * builds a media source from AppLoader.fallbackUrl and hands it to the player shown in playerView,
 * seeking to AppLoader.startTime when that is positive. A player listener hides the spinner on
 * playback state 3, shows the call-ended dialog on state 4 and shows the error dialog on a player
 * error. A pause sets wasPaused, so the next resume shows the call-ended dialog. The error
 * dialog's Ok goes through onBackPressed, which closes the screen and ends the call session.
 */
package xyz.zalnolor.prank_video_call.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;

import d.b.c.h_2;

import e.d.b.b.a0;
import e.d.b.b.e1.e_2;
import e.d.b.b.h1.v;
import e.d.b.b.l1.r;
import e.d.b.b.l1.u;
import e.d.b.b.m1.c0;
import e.d.b.b.n0;
import e.d.b.b.p0;
import e.d.b.b.s;
import e.d.b.b.w0;
import e.d.b.b.x0;

import java.util.Random;

import app.activity.CallEndedDialogListener;
import app.activity.CancelCallClickListener;
import app.activity.CancelCallTouchListener;

import xyz.zalnolor.prank_video_call.R;

public class MainActivity extends h_2 {

    // <-------- onBackPressed -------->
    @Override
    public void onBackPressed() {
        // Also reached from the error dialog's Ok button, so each error path calls player.c(),
        // finishes the activity and ends the call session in this order.
        player.c();
        finish();
        CallSession.end();
    }

    //<---------- Variables ------>
    public LinearLayout cancelCallLayout;

    public PlayerView playerView;
    public w0 player;
    public ProgressBar progressBar;
    /**
     * Set by onPause and consumed by onResume, so returning to this screen after it left the
     * foreground shows the call-ended dialog instead of carrying on silently.
     */
    public Boolean wasPaused = false;

    // <--------- onCreate ------->
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //<------ Admob ----------->
        AppLoader.interstitialAd = new InterstitialAd(this);

        // Stored in the shared AppLoader field, which VideoPlayer also overwrites and reads.
        AppLoader.interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder()
                .a(MoPubAdapter.class, new MoPubAdapter.BundleBuilder().setPrivacyIconSize(
                        15).build())
                .b();
        AppLoader.interstitialAd.loadAd(adRequest);

        playerView = findViewById(R.id.player_view);
        progressBar = findViewById(R.id.progressbar);
        progressBar.setVisibility(View.VISIBLE);
        cancelCallLayout = findViewById(R.id.cancelCall);

        // AlertDialog.show() does not block, so the setup below still runs while the no-internet
        // dialog is up; its Ok button leaves through onBackPressed.
        if (!isNetworkAvailable(this)) {
            showErrorDialog("No Internet !!\nPlease Check Your Internet Connection");
        }
        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        player = d.u.a.u(getApplicationContext());
        playerView.setPlayer(player);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM); // Resize Video Player View


        // The media source reads AppLoader.fallbackUrl once, here, so the value present when this
        // screen is created is the one played and later changes to the field have no effect on it.
        r dataSourceFactory = new r(getApplicationContext(), c0.q(getApplicationContext(), getString(R.string.app_name)));

        // Create a media source from the video URL
        v mediaSource = new v(Uri.parse(AppLoader.fallbackUrl), dataSourceFactory, new e_2(), e.d
                .b.b.d1.e_2.a_4, new u(), null,
                1048576, null);

        // Prepare the player with the call video
        player.j(mediaSource);
        // A positive startTime from the server is passed as a position in the current window
        // before playback starts; zero or less starts from the default.
        if(AppLoader.startTime > 0) {
            player.f0(player.h(), AppLoader.startTime);
        }

        playerView.d();
        player.c0(true);

        player.v();
        player.c.h.addIfAbsent(new s.a(new p0.b() {
            /**
             * Listener for Player Status
             */

            @Override
            public void onPlayerError(a0 error) {
                // The error dialog's Ok runs onBackPressed, so a playback failure closes the call
                // screen.
                showErrorDialog("Something Went Wrong. Please Try Again Later.");
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {


                // 3: ready
                if (playbackState == 3) {
                    // The spinner made visible in onCreate stays up until the first ready state
                    // arrives.
                    progressBar.setVisibility(View.GONE);
                }

                // 4: ended
                else if (playbackState == 4) {

                    // The end of the video is shown with the same call-ended dialog used after a
                    // pause and resume.
                    showCallEndedDialog();
                }
            }

            @Override
            public void onTimelineChanged(x0 timeline, int reason) {
            }

            @Override
            public void onTracksChanged(com.google.android.exoplayer2.source.TrackGroupArray trackGroups, e.d.b.b.j1.g_2 trackSelections) {
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlaybackParametersChanged(n0 playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onTimelineChanged(x0 timeline, Object manifest, int reason) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

        }));

        cancelCallLayout.setOnClickListener(new CancelCallClickListener(this));
        // Both a click and a touch listener are attached to the cancel area, and each receives
        // this activity.
        cancelCallLayout.setOnTouchListener(new CancelCallTouchListener(this));
    }


    /**
     *   What to do when player on pause
     *
     */
    @Override
    public void onPause() {
        Log.e("MainActivity", "onPause");
        // Recorded before pausing so onResume can tell a return from the background from the first
        // resume after onCreate, which sees false.
        wasPaused = true;
        player.j0(false);
        View surface = playerView.e_4;
        // Only a surface of that type is forwarded the pause; onResume makes the same check before
        // forwarding the resume.
        if (surface instanceof e.d.b.b.k1.l.h_2) {
            ((e.d.b.b.k1.l.h_2)surface).onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        player.c();
        super.onDestroy();
    }

    /**
     * What to do when player on Resume
     */

    @Override
    public void onResume() {
        super.onResume();
        Log.e("MainActivity", "onResume");
        View surface = playerView.e_4;
        if (surface instanceof e.d.b.b.k1.l.h_2) {
            ((e.d.b.b.k1.l.h_2)surface).onResume();
        }

        // The flag is reset first, so one pause yields one dialog even if the activity resumes
        // again later.
        if (wasPaused) {
            wasPaused = false;
            showCallEndedDialog();
        }
    }


    // <---------  Alert Box -------->
    public void showCallEndedDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Call Ended");

        Random rand = new Random();
        // A random index picks the message, so repeated calls end with varied reasons under the
        // same title and Ok button.
        switch (rand.nextInt(5)) {
            case 0:
                dialogBuilder.setMessage("Disconnected From Other Side");
                break;
            case 1:
                dialogBuilder.setMessage("Something Went Wrong");
                break;
            case 2:
                dialogBuilder.setMessage("Please Try Again Later.");
                break;
            case 3:
                dialogBuilder.setMessage("Network Error On Other Side");
                break;
            case 4:
                dialogBuilder.setMessage("Other Side Disconnected The Call");
                break;
            case 5:
                dialogBuilder.setMessage("Call Ended From Other Side");
                break;
        }

        dialogBuilder.setPositiveButton("Ok", new CallEndedDialogListener(this));
        dialogBuilder.show();

    }

    // <------ Error Dialog Box ------->
    public void showErrorDialog(String message){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Error");
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Leaving through onBackPressed rather than finish() alone also calls player.c()
                // and ends the call session.
                onBackPressed();


            }
        });
        dialogBuilder.show();
    }


    // <--------- Others --------->
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports itself connected.
        return  connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
