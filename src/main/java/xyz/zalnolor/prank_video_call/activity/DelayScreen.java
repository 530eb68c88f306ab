package xyz.zalnolor.prank_video_call.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import d.b.c.h_2;

import e.c.a.a.a.e.e_2;

import java.util.Random;

import app.activity.CallStartRunnable;

import app.player.UrlFetcher;

import xyz.zalnolor.prank_video_call.R;

public class DelayScreen extends h_2 {
    public static final int NO_FLAGS = 0;

    public Random random = new Random();

    @Override
    public void onBackPressed() {
        // Clears the flag set in onCreate and ends the call session before closing this screen.
        AppLoader.callActive = false;
        CallSession.end();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delay_screen);

        TextView estMatchTime = findViewById(R.id.estMatchTime);

        ProgressBar progressBar = findViewById(R.id.spin_kit);
        e_2 pacmanDrawable = new e_2();
        progressBar.setIndeterminateDrawable(pacmanDrawable);

        String mode = getIntent().getStringExtra("Mode");
        new DelayUrlFetchTask().execute();
        int delay;
        // The intent must carry a "Mode" extra: "Receive" picks the receive-call bounds and any
        // other value the make-call bounds. The delay runs from min up to max - 1 seconds, e.g.
        // min 5 and max 10 give 5 to 9.
        if(mode.equals("Receive")) {
            delay = AppLoader.receiveCallMinDelay + random.nextInt(AppLoader.receiveCallMaxDelay - AppLoader.receiveCallMinDelay);
        } else {
            delay = AppLoader.makeCallMinDelay + random.nextInt(AppLoader.makeCallMaxDelay - AppLoader.makeCallMinDelay);
        }

        // The shown estimate is 2 to 4 seconds above the real delay, e.g. a delay of 7 shows 9, 10
        // or 11 seconds.
        int timeToDisplay = delay + 2 + random.nextInt(3);

        Log.d("Delay",String.valueOf(delay));

        estMatchTime.setText(timeToDisplay + " seconds");

        AppLoader.callActive = true;

        final Handler handler = new Handler();
        // The Handler is bound to the thread running onCreate, so the runnable runs there after
        // the delay is converted to milliseconds, e.g. 7 becomes 7000.
        handler.postDelayed(new CallStartRunnable(this, mode), delay *1000);
    }

    public class DelayUrlFetchTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            int min = 1;
            int max = 10000000;
            Random r = new Random();
            // nextInt(10000000) gives 0 to 9999999, so rand lies from 1 to 10000000 and varies the
            // query string between requests.
            int rand = r.nextInt(max) + min;
            Context applicationContext = getApplicationContext();
            String versionName;
            try {
                versionName = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), NO_FLAGS).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                versionName = "0.0.0";
            }
            String urlString = AppLoader.vservUrl + "?rand=" + rand + "&v=" + versionName;
            Log.d("URL", urlString);

            UrlFetcher urlFetcher = new UrlFetcher();
            String response = urlFetcher.fetch(urlString);

            if (response != null) {
                Log.d("Response", response);
            }

            if (response != null && response.contains("https://")) {
                if(response.contains("#time=")) {
                    String data[] = response.split("#time=");

                    AppLoader.fallbackUrl = data[0];
                    // Text after "#time=" that is no integer leaves startTime as it was.
                    try {
                        AppLoader.startTime = Integer.valueOf(data[1].trim());
                    } catch (NumberFormatException ignored) {
                    }
                } else {
                    AppLoader.fallbackUrl = response;
                }

            }

            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Toast.makeText(DelayScreen.this, "Connecting...", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }
}
