package com.google.android.gms.dynamic;

/** Plain stand-in for the ad SDK's object wrapper. */
public class ObjectWrapper<T> {
    public final T object;

    public ObjectWrapper(T object) {
        this.object = object;
    }
}
