package com.google.android.gms.internal.ads;

import android.content.Context;

/** Plain stand-in for the ad SDK's flags; each keeps its default. */
public class zzabf {
    /** The initialisation flag, off. */
    public static final zzaaq<Boolean> G2 = new zzaaq<>(false);

    /** Loads the flags: there are none to load here. */
    public static void a(Context context) {
    }
}
