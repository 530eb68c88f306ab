package com.google.android.gms.internal.ads;

/** Plain stand-in for the ad SDK's client singletons; f reads flags. */
public class zzwq {
    public static final zzwq j = new zzwq();
    public final FlagReader f = new FlagReader();

    public static class FlagReader {
        public <T> T a(zzaaq<T> flag) {
            return flag.value;
        }
    }
}
