/*
 * Client-side binder proxy for ViewIds. Each method builds a request with g(), sends it through
 * e() with a transaction code and reads the reply parcel. It recycles the parcel only after the
 * value has been taken out, since the parcel cannot be read once recycled.
 */
package app.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.IpcClient;
import ipc.IpcClientStub;

public final class ServiceCallProxy extends com.google.android.gms.internal.measurement.e0 implements ViewIds
{
    // Transaction 2 replies with an int.
    @Override
    public final int getCode() throws RemoteException {
        final Parcel parcel = this.e(this.g(), 2);
        final int code = parcel.readInt();
        parcel.recycle();
        return code;
    }
    
    // Transaction 1 replies with a binder wrapped as a client.
    @Override
    public final IpcClient getClient() throws RemoteException {
        final Parcel parcel = this.e(this.g(), 1);
        // The returned binder is wrapped by IpcClientStub.asInterface, so the caller receives an
        // IpcClient rather than a raw binder.
        final IpcClient client = IpcClientStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return client;
    }

    public ServiceCallProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
