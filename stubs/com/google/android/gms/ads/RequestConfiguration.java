package com.google.android.gms.ads;

/** Plain stand-in for the ad SDK's request configuration; -1 is unset. */
public class RequestConfiguration {
    public int a = -1;
    public int b = -1;
}
