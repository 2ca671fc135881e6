/*
 * Reads the OAID by binding to an on-device service and calling getOaid on its binder through
 * BinderProxy. getOaid binds with BIND_AUTO_CREATE, then blocks in takeBinder until
 * onServiceConnected hands over the binder or five seconds pass. It unbinds in finally whether the
 * call succeeded or failed, so each call opens and closes its own connection.
 */
package com.alipay.sdk.m.oaid.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.sdk.m.oaid.OaidProvider;
import com.alipay.sdk.m.samsung.service.BinderProxy;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SamsungOaidProvider implements OaidProvider {
    @Override
    public String getOaid(Context context) {
        OaidServiceConnection c = new OaidServiceConnection();
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName(
                "com.samsung.android.deviceidservice",
                "com.samsung.android.deviceidservice.DeviceIdService");
        intent.setComponent(componentName);

        // If bindService returns false nothing was bound, so unbindService is skipped and null is
        // returned.
        if (context.bindService(intent, c, Context.BIND_AUTO_CREATE)) {
            try {
                IBinder binder = c.takeBinder();
                // A timeout leaves binder null; any exception from building or calling the proxy
                // is caught below and turned into null.
                return BinderProxy.asInterface(binder).getOaid();
            } catch (Exception e) {
                return null;
            } finally {
                context.unbindService(c);
            }
        }
        return null;
    }

    /**
     * Passes the binder from the connection callback to the blocked caller through a queue; each
     * instance serves exactly one bind. Android delivers the callback on the main thread, so the
     * caller must not be on it.
     */
    public static final class OaidServiceConnection implements ServiceConnection {
        public boolean bound = false;
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

        // 等待服务连接，最多 5 秒，只能调用一次
        public IBinder takeBinder() throws InterruptedException {
            // bound is a one-shot flag, so a second call throws IllegalStateException.
            if (this.bound) {
                throw new IllegalStateException();
            } else {
                this.bound = true;
                return this.binderQueue.poll(5L, TimeUnit.SECONDS);
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // put on this unbounded queue does not block, and an interrupt here is ignored.
                this.binderQueue.put(service);
            } catch (InterruptedException e) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
