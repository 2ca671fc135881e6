/*
 * Wraps a raw IBinder and sends one transaction that asks for the ID, writing the interface token
 * first so the remote side can check the caller's interface.
 */
package com.alipay.sdk.m.samsung.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the vendor device ID service (Samsung): one call, getOAID, transaction 1.
 */
public class BinderProxy {
    private static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";

    private final IBinder remote;

    public BinderProxy(IBinder remote) {
        this.remote = remote;
    }

    public static BinderProxy asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy, so callers must check the result.
        if (binder == null) {
            return null;
        }
        return new BinderProxy(binder);
    }

    public String getOaid() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // readException rethrows any error the service wrote into the reply before the string
            // is read. The finally block recycles both parcels on every path.
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
