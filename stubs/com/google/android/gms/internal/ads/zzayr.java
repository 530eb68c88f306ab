package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

/** Plain stand-in for the ad SDK's main-thread handler. */
public class zzayr {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
