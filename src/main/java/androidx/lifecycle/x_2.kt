/*
 * Service that serves as its own LifecycleOwner by passing onCreate, onStart, onBind and onDestroy
 * to d as lifecycle events before any superclass call.
 */
package androidx.lifecycle

import android.app.Service
import android.content.Intent
import android.os.IBinder

import support.LifecycleEventDispatcher

/**
 * [Service] that reports its callbacks to its lifecycle as lifecycle events.
 */
public abstract class x_2 : Service(), LifecycleOwner {
    @JvmField
    public val d = LifecycleEventDispatcher(this)

    /**
     * d is built in the field initializer with this service, so it exists before any callback; its
     * registry is cast to LifecycleRegistry.
     */
    public final override val lifecycle: Lifecycle
        get() = d.registry as LifecycleRegistry

    @Suppress("OVERRIDE_DEPRECATION")
    public final override fun onStart(intent: Intent?, startId: Int) {
        d.dispatch(Lifecycle.Event.ON_START)
        @Suppress("DEPRECATION")
        super.onStart(intent, startId)
    }

    /**
     * Binding is reported as ON_START, and null is returned, so no binder is offered to clients.
     */
    public final override fun onBind(intent: Intent): IBinder? {
        d.dispatch(Lifecycle.Event.ON_START)
        return null
    }

    public override fun onCreate() {
        d.dispatch(Lifecycle.Event.ON_CREATE)
        super.onCreate()
    }

    /**
     * ON_STOP is sent before ON_DESTROY, so the lifecycle passes through stopped before it is
     * destroyed.
     */
    public override fun onDestroy() {
        d.dispatch(Lifecycle.Event.ON_STOP)
        d.dispatch(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }
}
