package com.google.android.gms.ads;

import android.os.Bundle;

/** Plain stand-in for the ad SDK's ad request: there is no ad network to send it to. */
public class AdRequest {
    public static class Builder {
        /** Adds the extras of a network adapter. */
        public Builder a(Class<?> adapter, Bundle extras) {
            return this;
        }

        public AdRequest b() {
            return new AdRequest();
        }
    }
}
