package e.d.b.c.e.a;

import com.google.android.gms.internal.ads.zzzd;

/** Stand-in for the ad SDK's initialisation status. */
public class ff0 {
    public ff0(zzzd manager) {
    }

    @Override
    public String toString() {
        return "ready";
    }
}
