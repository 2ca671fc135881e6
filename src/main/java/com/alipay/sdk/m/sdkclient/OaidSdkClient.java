package com.alipay.sdk.m.sdkclient;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client of the vendor device ID service (Lenovo/Motorola). init binds the service; the ID can be
 * read once the connection is up.
 */
public class OaidSdkClient {
    private static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";

    /**
     * volatile: set by the connection callbacks on the main thread and read by getOaid from any
     * thread.
     */
    private volatile IBinder service;
    private Runnable onConnected;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = binder;
            // Runs on every connection, including a reconnect.
            if (onConnected != null) {
                onConnected.run();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    /**
     * Returns 1 when the service could be bound, -1 otherwise. onConnected (may be null) runs once
     * the service is connected.
     */
    public int init(Context context, Runnable onConnected) {
        // Set before binding so that an early connection already sees it.
        this.onConnected = onConnected;
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        // true only means binding started; isConnected becomes true later.
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE) ? 1 : -1;
    }

    public boolean isConnected() {
        return service != null;
    }

    public String getOaid() {
        // Local copy, so a disconnect between the check and transact cannot null it here.
        IBinder binder = service;
        if (binder == null) {
            return null;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
            return reply.readString();
        } catch (RemoteException e) {
            // A dead service gives null, the same as having no connection.
            return null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
