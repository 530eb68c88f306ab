package com.google.android.gms.dynamic;

/** Plain stand-in for the ad SDK's object wrapper. */
public class ObjectWrapper<T> {
    public ObjectWrapper(T object) {
    }
}
