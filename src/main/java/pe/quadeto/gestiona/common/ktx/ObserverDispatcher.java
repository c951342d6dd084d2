package pe.quadeto.gestiona.common.ktx;

import androidx.lifecycle.k_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.n;
import androidx.lifecycle.s_2;
import androidx.lifecycle.u_2;
import androidx.navigation.NavBackStackEntry;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;
import listener.LifecycleListener;
import listener.ListenerRegistry;

/**
 * Lifecycle observer that either forwards events to ObserversExtensionsKt with its
 * source/route/callback fields, or adds and removes a listener of a registry as the lifecycle moves.
 */
public final class ObserverDispatcher implements s_2 {
    public final int kind;
    public final Object callback;
    public final Object route;
    /**
     * How source, route and callback are cast depends on kind. A mismatched combination fails with
     * ClassCastException on the first event, not in the constructor.
     */
    public final Object source;

    public ObserverDispatcher(Object source, Object route, Object callback, int kind) {
        this.kind = kind;
        this.source = source;
        this.route = route;
        this.callback = callback;
    }

    @Override
    public final void a(u_2 lifecycleOwner, Lifecycle.Event event) {
        switch (kind) {
            // Kinds 0 and 1 need source as a NavBackStackEntry, route as a String and callback as a Function1.
            case 0:
                ObserversExtensionsKt.onNavigationResultV3Resume(
                        (NavBackStackEntry) source, (String) route, (Function1<Object, Object>) callback,
                        lifecycleOwner, event);
                break;
            case 1:
                ObserversExtensionsKt.onNavigationResultV2Resume(
                        (NavBackStackEntry) source, (String) route, (Function1<Object, Object>) callback,
                        lifecycleOwner, event);
                break;
            default:
                LifecycleListener l = (LifecycleListener) callback;
                ListenerRegistry registry = (ListenerRegistry) source;
                n owner = (n) route;
                // Adds and removes on a CopyOnWriteArrayList do not disturb an iteration already
                // running over it.
                CopyOnWriteArrayList listeners = registry.listeners;
                // Add the listener on the way up to the given state, drop it on the way down or on destroy.
                if (event == k_2.c(owner)) {
                    listeners.add(l);
                    // Runs after every add or remove so the registry sees the new list.
                    registry.callback.run();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    registry.unregister(l);
                } else if (event == k_2.a(owner)) {
                    listeners.remove(l);
                    registry.callback.run();
                }
                break;
        }
    }
}
