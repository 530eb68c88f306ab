package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.RequestConfiguration;

/** Plain stand-in for the ad SDK's request configuration parcel. */
public class zzaae {
    public final RequestConfiguration configuration;

    public zzaae(RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}
