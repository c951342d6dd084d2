/*
 * Binder-backed RemoteService; its constructor hands the binder, descriptor and code straight to
 * its superclass.
 */
package app.ipc;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.e0;

public final class ServiceBinderProxy extends e0 implements RemoteService {
    public ServiceBinderProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
