package xyz.zalnolor.prank_video_call.function;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;

import d.b.c.h_2;

import e.d.b.b.w0;

import java.util.Random;

import app.player.BackPressListener;
import app.player.PlayerSetup;
import app.player.UrlFetcher;

import xyz.zalnolor.prank_video_call.R;
import xyz.zalnolor.prank_video_call.activity.AppLoader;

public class VideoPlayer extends h_2 {

    public final static int NO_FLAGS=0;
    public Context context;
    public boolean adPending = false;
    @Override
    public void onBackPressed() {

        // The interstitial is skipped only when playCount is a positive multiple of 5, e.g. 5 or
        // 10; at 0, 3 or 7 it shows if AppLoader.interstitialAd.a() holds.
        if(playCount == 0 || (playCount % 5) != 0) {
            if (AppLoader.interstitialAd.a()) {
                AppLoader.interstitialAd.e();
            }
        }
        // player is null until something assigns it, so this check keeps back press working before
        // the video is set up.
        if(player != null) {
            player.c();
        }

        finish();

    }
    public PlayerView playerView;
    public w0 player;
    public ProgressBar progressBar;
    public int playCount = 0;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        //Admob
        AppLoader.interstitialAd = new InterstitialAd(this);

        AppLoader.interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder()
                .a(MoPubAdapter.class, new MoPubAdapter.BundleBuilder().setPrivacyIconSize(
                        15).build())
                .b();
        AppLoader.interstitialAd.loadAd(adRequest);


        // Assigned before the task starts, because doInBackground casts context back to
        // VideoPlayer to reach runOnUiThread.
        context = this;
        new VideoUrlFetchTask().execute();
        playerView = findViewById(R.id.player_view);
        progressBar = findViewById(R.id.progressbar);
        progressBar.setVisibility(View.VISIBLE);


        // The dialog does not block: the fetch has already started and the banner still loads
        // while it is shown.
        if (!isNetworkAvailable(this)) {
            showErrorDialog("No Internet !!\nPlease Check Your Internet Connection");
        }
        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        this.adView = findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().b();
        this.adView.loadAd(request);

    }

    @Override
    public void onPause() {
        // When player is still null the call throws; the catch lets super.onPause() run anyway,
        // which the framework requires.
        try {
            player.j0(false);
            View surface = playerView.e_4;
            if (surface instanceof e.d.b.b.k1.l.h_2) {
                ((e.d.b.b.k1.l.h_2) surface).onPause();
            }
        } catch (Exception ignored) {

        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if(player != null) {
            player.c();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same guard as onPause; here super.onResume() has already run, so a failure only skips
        // the player and surface calls.
        try {
            player.c0(true);
            View surface = playerView.e_4;
            if (surface instanceof e.d.b.b.k1.l.h_2) {
                ((e.d.b.b.k1.l.h_2) surface).onResume();
            }
        } catch (Exception ignored) {

        }

    }


    public void showErrorDialog(String message){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Error");
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton("Ok", new BackPressListener(this));
        dialogBuilder.show();
    }


    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing ConnectivityManager is treated as offline.
        if(connectivityManager != null) {
            return  connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
        } else {
            return  false;
        }
    }

    public class VideoUrlFetchTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            int min = 1;
            int max = 10000000;
            Random r = new Random();
            // Gives 1 to 10000000, so each request carries a different query value.
            int rand = r.nextInt(max) + min;
            Context applicationContext = getApplicationContext();
            String versionName;
            try {
                versionName = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), NO_FLAGS).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // A missing package entry still lets the request go out, reporting version
                // "0.0.0".
                versionName = "0.0.0";
            }
            String urlString = AppLoader.fservUrl + "?rand=" + rand + "&v=" + versionName;
            Log.d("URL", urlString);

            UrlFetcher urlFetcher = new UrlFetcher();
            String response = urlFetcher.fetch(urlString);

            if (response != null) {
                Log.d("Response", response);
            }

            if (response != null && response.contains("https://")) {
                if(response.contains("#time=")) {

                    // For "URL#time=30", data[0] is the URL and data[1] is "30"; trim() lets
                    // surrounding spaces or a trailing newline still parse.
                    String data[] = response.split("#time=");

                    AppLoader.videoUrl = data[0];
                    // Text after "#time=" that is no integer leaves startTime as it was.
                    try {
                        AppLoader.startTime = Integer.valueOf(data[1].trim());
                    } catch (NumberFormatException ignored) {
                    }

                } else {
                    AppLoader.videoUrl = response;
                }

                // doInBackground runs off the UI thread, so PlayerSetup is handed to
                // runOnUiThread; it runs after videoUrl and startTime have been written above.
                try {
                    ((VideoPlayer) context).runOnUiThread(new PlayerSetup(VideoPlayer.this));
                }catch (Exception e){
                    // failures while posting to the UI thread are ignored
                }
            }

            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Fetches the next video when one has ended, as the first was fetched.
     */
    public class PlaybackEndTask extends VideoUrlFetchTask {
    }
}
