/*
 * Binder proxy for InvoicingSummaryViewHolder. It passes the binder, string and int straight to
 * its superclass and adds no behaviour.
 */
package app.service;

import android.os.IBinder;

public final class RemoteServiceProxy extends com.google.android.gms.internal.measurement.e0 implements InvoicingSummaryViewHolder
{
    public RemoteServiceProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}
