/*
 * Main menu screen. onCreate wires the ad, video, make-call and receive-call buttons to their
 * listener classes, starts the Mobile Ads SDK, loads a banner and reads the name list that
 * CallScreen draws from. onResume reloads the banner and creates a new interstitial in
 * AppLoader.interstitialAd, the object AdTimer later uses.
 */
package xyz.zalnolor.prank_video_call.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import app.prank.call.ui.AdButtonClickListener;
import app.prank.call.ui.AdSdkListener;
import app.prank.call.ui.MakeCallClickListener;
import app.prank.call.ui.ReceiveButtonClickListener;
import app.prank.call.ui.VideoBoxClickListener;
import app.prank.call.ui.VideoButtonClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzaae;
import com.google.android.gms.internal.ads.zzaaq;
import com.google.android.gms.internal.ads.zzabf;
import com.google.android.gms.internal.ads.zzand;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzayr;
import com.google.android.gms.internal.ads.zzwq;
import com.google.android.gms.internal.ads.zzxw;
import com.google.android.gms.internal.ads.zzzd;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;

import d.b.c.h_2;

import e.d.b.b.k1.g_2;
import e.d.b.c.e.a.cf0;
import e.d.b.c.e.a.df0;
import e.d.b.c.e.a.ff0;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import xyz.zalnolor.prank_video_call.R;

@SuppressLint({"NewApi"})
public class Dashboard extends h_2 {
    // Filled from the first line of the names raw resource in onCreate and read by CallScreen;
    // null until a Dashboard has been created.
    public static String[] names;
    public AdView adBanner;
    public Button makeCallButton;
    public Button receiveCallButton;

    @Override
    public void onBackPressed() {
        f.a();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "JavascriptInterface"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_dashboard);
        this.makeCallButton = findViewById(R.id.make_freeCall);
        this.receiveCallButton = findViewById(R.id.make_freeCall_receive);
        AnimationUtils.loadAnimation(this, R.anim.scale_animation);
        // The ad button shows only when both texts are non-empty; adText set with adTextUrl empty
        // hides it.
        if (AppLoader.adText.equals("") || AppLoader.adTextUrl.equals("")) {
            findViewById(R.id.ad_button).setVisibility(View.GONE);
        } else {
            Button button = findViewById(R.id.ad_button);
            button.setText(AppLoader.adText);
            button.setOnClickListener(new AdButtonClickListener(this));
        }
        findViewById(R.id.video_button).setOnClickListener(new VideoButtonClickListener(this));
        findViewById(R.id.video_box).setOnClickListener(new VideoBoxClickListener(this));
        this.makeCallButton.setOnClickListener(new MakeCallClickListener(this));
        this.receiveCallButton.setOnClickListener(new ReceiveButtonClickListener(this));
        // Initializes the Mobile Ads SDK
        AdSdkListener listener = AdSdkListener.INSTANCE;
        zzzd settingManager = zzzd.e();
        // Three cases under the lock. While d_4 is set, the listener is only queued. Once e_4 is
        // set, it is called at once with settingManager.a(). Otherwise this call sets d_4 and runs
        // initialization.
        synchronized (settingManager.b) {
            if (settingManager.d_4) {
                zzzd.e().a_4.add(listener);
            } else if (settingManager.e_4) {
                listener.a(settingManager.a());
            } else {
                // Set before anything can fail and never cleared in this code, so after a
                // RemoteException below, later calls only queue their listener.
                settingManager.d_4 = true;
                zzzd.e().a_4.add(listener);
                try {
                    if (zzand.b == null) {
                        zzand.b = new zzand();
                    }
                    zzand.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c.S1(settingManager.new a(null));
                    settingManager.c.d5(new zzanj());
                    settingManager.c.initialize();
                    zzxw adsManager = settingManager.c;
                    df0 initCallback = new df0(settingManager, this);
                    adsManager.c7(null, new ObjectWrapper<>(initCallback));
                    RequestConfiguration requestConfiguration = settingManager.g;
                    // The request configuration is sent only when at least one of its a and b
                    // fields differs from -1.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            settingManager.c.L1(new zzaae(requestConfiguration));
                        } catch (RemoteException e) {
                            g_2.I1("Unable to set request configuration parcel.", e);
                        }
                    }
                    zzabf.a(this);
                    zzaaq<Boolean> initFlag = zzabf.G2;
                    if (!zzwq.j.f.a(initFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        g_2.Y1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new ff0(settingManager);
                        zzayr.b.post(new cf0(settingManager, listener));
                    }
                } catch (RemoteException e) {
                    g_2.N1("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        this.adBanner = findViewById(R.id.ad_banner);
        AdRequest.Builder builder = new AdRequest.Builder();
        // Each request carries a MoPubAdapter bundle with privacy icon size 15; onResume builds
        // its requests the same way.
        builder.a(MoPubAdapter.class, new MoPubAdapter.BundleBuilder().setPrivacyIconSize(15).build());
        this.adBanner.loadAd(builder.b());
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(getApplicationContext().getResources().openRawResource(R.raw.names)));
        try {
            // Only the first line is read and split on colons, so a:b:c gives three entries; names
            // is replaced on every Dashboard creation.
            names = bufferedReader.readLine().split(":");
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first one after onCreate, so the first showing
        // issues a second banner load.
        this.adBanner = findViewById(R.id.ad_banner);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.a(MoPubAdapter.class, new MoPubAdapter.BundleBuilder().setPrivacyIconSize(15).build());
        this.adBanner.loadAd(builder.b());
        // A new interstitial replaces the shared one on every resume, so AdTimer always acts on
        // the one created last.
        AppLoader.interstitialAd = new InterstitialAd(this);
        AppLoader.interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest.Builder builder2 = new AdRequest.Builder();
        builder2.a(MoPubAdapter.class, new MoPubAdapter.BundleBuilder().setPrivacyIconSize(15).build());
        AppLoader.interstitialAd.loadAd(builder2.b());
        super.onResume();
    }
}
