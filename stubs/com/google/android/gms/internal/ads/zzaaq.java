package com.google.android.gms.internal.ads;

/** Plain stand-in for an ad SDK flag with its default value. */
public class zzaaq<T> {
    public final T value;

    public zzaaq(T value) {
        this.value = value;
    }
}
