package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.RequestConfiguration;

/** Plain stand-in for the ad SDK's request configuration parcel. */
public class zzaae {
    public zzaae(RequestConfiguration configuration) {
    }
}
