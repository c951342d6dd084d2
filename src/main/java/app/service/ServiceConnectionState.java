/*
 * Shared ServiceConnection for one service key. Every client ServiceConnection registered in
 * connections receives the same connect and disconnect callbacks. state is 2 when unbound or
 * disconnected, 3 while a bind is pending and 1 once connected. bindService posts message 1 to the
 * holder's handler, and SupervisorMessageHandler treats it as a bind timeout. Both connection
 * callbacks remove that message, and they update state while holding the holder's connectionStates
 * lock, the same lock the handler uses.
 */
package app.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

import binding.ServiceManager;

public final class ServiceConnectionState implements ServiceConnection
{
    public final HashMap connections;
    public final Constants constants;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    public final TransportHolder holder;
    public int state;
    
    public ServiceConnectionState(final TransportHolder holder, final Constants constants) {
        this.holder = holder;
        this.constants = constants;
        this.connections = new HashMap<>();
        // A new entry starts in state 2, the same value a failed bind or a disconnect returns to.
        this.state = 2;
    }
    
    public final void bindService(final String name, final Executor executor) {
        // State 3 is the only state in which the timeout message acts, so it is set before the
        // bind starts.
        this.state = 3;
        // The current policy is saved and restored in the finally block, so the relaxed policy on
        // Android S and later applies only to this bind call.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            TransportHolder holder = this.holder;
            ServiceManager serviceManager = holder.serviceManager;
            Context context = holder.context;
            // bound records the result of the bind, and SupervisorMessageHandler later checks it
            // before unbinding.
            if (this.bound = serviceManager.bindService(context, name, this.constants.buildIntent(context), this, 4225, executor)) {
                // Schedules the timeout check for the pending connection callback.
                Message message = this.holder.handler.obtainMessage(1, this.constants);
                // If onServiceConnected runs before bindTimeout passes, it removes this message
                // and no timeout is reported.
                this.holder.handler.sendMessageDelayed(message, this.holder.bindTimeout);
            } else {
                // On a failed bind, state returns to 2 and unbindService is still attempted. An
                // IllegalArgumentException from that unbind is ignored.
                this.state = 2;
                try {
                    TransportHolder current = this.holder;
                    current.serviceManager.unbindService(current.context, this);
                } catch (IllegalArgumentException e) {
                    // Not bound, so there is nothing to release.
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }
    
    @Override
    public final void onBindingDied(final ComponentName componentName) {
        // A dead binding is handled exactly like a disconnect: clients are notified and state
        // drops to 2.
        this.onServiceDisconnected(componentName);
    }
    
    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        // This is the same lock the handler takes, so a timeout cannot be processed halfway
        // through this update.
        synchronized (this.holder.connectionStates) {
            this.holder.handler.removeMessages(1, this.constants);
            this.binder = binder;
            this.componentName = componentName;
            final Iterator iterator = this.connections.values().iterator();
            while (iterator.hasNext()) {
                ((ServiceConnection)iterator.next()).onServiceConnected(componentName, binder);
            }
            // State becomes 1 only after every registered client has been notified.
            this.state = 1;
        }
    }
    
    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        synchronized (this.holder.connectionStates) {
            this.holder.handler.removeMessages(1, this.constants);
            this.binder = null;
            // The name is kept even though the binder is cleared.
            this.componentName = componentName;
            final Iterator iterator = this.connections.values().iterator();
            while (iterator.hasNext()) {
                ((ServiceConnection)iterator.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
