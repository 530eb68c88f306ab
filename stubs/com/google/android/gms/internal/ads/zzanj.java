package com.google.android.gms.internal.ads;

/** Plain stand-in for the ad SDK's adapter creator. */
public class zzanj {
}
