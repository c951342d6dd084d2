package components

import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

/**
 * A value source that may be provided later, once: until then [state] is [UNSET] and [listener]
 * waits to be told (DispatchRunnable kind 15).
 */
class OptionalValue {
    var state: Provider<Any?> = UNSET
    var listener: Deferred.DeferredHandler<Any?>? = null

    companion object {
        val UNSET: Provider<Any?> = Provider<Any?> { null }
    }
}
