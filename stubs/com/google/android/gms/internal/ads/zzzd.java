package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import e.d.b.c.e.a.ff0;

import java.util.ArrayList;

/** Plain stand-in for the ad SDK's settings manager, one for the process. */
public class zzzd {
    private static zzzd instance;
    /** The lock. */
    public final Object b = new Object();
    /** Initialising. */
    public boolean d_4;
    /** Initialised. */
    public boolean e_4;
    /** The listeners waiting for initialisation. */
    public final ArrayList<OnInitializationCompleteListener> a_4 = new ArrayList<>();
    /** The ads manager. */
    public zzxw c;
    public RequestConfiguration g = new RequestConfiguration();
    /** The initialisation status. */
    public ff0 h;

    public static synchronized zzzd e() {
        if (instance == null) {
            instance = new zzzd();
        }
        return instance;
    }

    public ff0 a() {
        return h;
    }

    /** The SDK version. */
    public String b() {
        return "19.1.1";
    }

    /** Makes the ads manager. */
    public void d(Context context) {
        if (c == null) {
            c = new zzxw();
        }
    }

    /** The ads manager's event listener. */
    public class a {
        public a(Object unused) {
        }
    }
}
