/*
 * Runs on the transport's handler and handles two message kinds, each keyed by the Constants
 * object in msg.obj. Both kinds are processed under the connectionStates lock that
 * ServiceConnectionState also uses. Message 0 removes an entry that has no client connections,
 * unbinding it first if it is bound. Message 1 handles an entry still in state 3: it logs the
 * timeout and runs the disconnect path so that clients are told the service is gone. Any other
 * code returns false.
 */
package app.service;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class SupervisorMessageHandler implements Handler.Callback
{
    public final TransportHolder transport;
    
    public SupervisorMessageHandler(final TransportHolder transport) {
        this.transport = transport;
    }
    
    // Message 0 releases an idle connection; message 1 reports a bind that timed out.
    @Override
    public final boolean handleMessage(final Message message) {
        final int what = message.what;
        if (what == 0) {
            synchronized (this.transport.connectionStates) {
                final Constants constants2 = (Constants)message.obj;
                final ServiceConnectionState state = (ServiceConnectionState)this.transport.connectionStates.get(constants2);
                // An entry that gained a client connection before this message arrived is left
                // untouched.
                if (state != null && state.connections.isEmpty()) {
                    if (state.bound) {
                        // The pending timeout is cleared before unbinding, so message 1 cannot act
                        // on an entry that is being removed.
                        state.holder.handler.removeMessages(1, state.constants);
                        TransportHolder transportHolder = state.holder;
                        transportHolder.serviceManager.unbindService(transportHolder.context, state);
                        state.bound = false;
                        state.state = 2;
                    }
                    // The entry is removed even when it was never bound.
                    this.transport.connectionStates.remove(constants2);
                }
                return true;
            }
        }
        if (what != 1) {
            // Returning false lets the Handler process the message itself.
            return false;
        }
        synchronized (this.transport.connectionStates) {
            final Constants constants = (Constants)message.obj;
            final ServiceConnectionState key = (ServiceConnectionState)this.transport.connectionStates.get(constants);
            // If the callback already arrived (state 1) or the bind failed (state 2), the timeout
            // does nothing.
            if (key != null && key.state == 3) {
                final String value = String.valueOf((Object)constants);
                // The 47 extra characters match the length of the fixed prefix appended next, so
                // the builder does not need to grow.
                final StringBuilder sb = new StringBuilder(value.length() + 47);
                sb.append("Timeout waiting for ServiceConnection callback ");
                sb.append(value);
                Log.e("GmsClientSupervisor", sb.toString(), (Throwable)new Exception());
                ComponentName componentName;
                if ((componentName = key.componentName) == null) {
                    componentName = null;
                }
                // With no component name known, one is built from the package name and "unknown"
                // so the callbacks still receive a non-null name.
                if (componentName == null) {
                    final String packageName = constants.packageName;
                    Checks.checkNotNull(packageName);
                    componentName = new ComponentName(packageName, "unknown");
                }
                // This notifies every client, clears the binder and sets state to 2.
                key.onServiceDisconnected(componentName);
            }
            return true;
        }
    }
}
