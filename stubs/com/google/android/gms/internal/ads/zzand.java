package com.google.android.gms.internal.ads;

import android.content.Context;

/** Plain stand-in for the ad SDK's mediation set-up; there are no adapters to set up here. */
public class zzand {
    public static zzand b;

    public void a(Context context, String appId) {
    }
}
