package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/** Plain stand-in for the ad SDK's ads manager, which is a remote service: nothing to call here. */
public class zzxw {
    public void S1(zzzd.a listener) throws RemoteException {
    }

    public void d5(zzanj adapterCreator) throws RemoteException {
    }

    public void initialize() throws RemoteException {
    }

    public void c7(String appId, ObjectWrapper<?> initCallback) throws RemoteException {
    }

    public void L1(zzaae configuration) throws RemoteException {
    }
}
