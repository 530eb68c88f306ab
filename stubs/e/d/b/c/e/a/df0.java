package e.d.b.c.e.a;

import android.content.Context;

import com.google.android.gms.internal.ads.zzzd;

/** Plain stand-in for the ad SDK's initialisation callback. */
public class df0 {
    public df0(zzzd manager, Context context) {
    }
}
