package com.google.android.gms.ads;

import android.content.Context;

import e.d.b.b.k1.g_2;

/** Plain stand-in for the ad SDK's interstitial: loaded once a request was loaded into it. */
public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // Loaded at once; the SDK's loads asynchronously.
        loaded = true;
    }

    /** Whether it is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows it: there is nothing to draw here, so it is logged. */
    public void e() {
        g_2.Y1("Interstitial shown: " + adUnitId);
        loaded = false;
    }
}
