package com.google.android.gms.ads;

import android.os.Bundle;

/** Plain stand-in for the ad SDK's ad request; it holds the adapter extras. */
public class AdRequest {
    public final Bundle extras = new Bundle();

    public static class Builder {
        private final AdRequest request = new AdRequest();

        /** Adds the extras of a network adapter. */
        public Builder a(Class<?> adapter, Bundle extras) {
            request.extras.putBundle(adapter.getName(), extras);
            return this;
        }

        public AdRequest b() {
            return request;
        }
    }
}
