package com.google.android.gms.ads.initialization;

import e.d.b.c.e.a.ff0;

/** Stand-in for the ad SDK's initialisation listener. */
public interface OnInitializationCompleteListener {
    void a(ff0 status);
}
