package components

import com.google.firebase.inject.Provider

/**
 * A set whose elements are evaluated lazily: sources added before [listeners] exists wait in
 * [pending] (DispatchRunnable kind 16).
 */
class LazyValueSet {
    var listeners: MutableSet<Any?>? = null
    val pending: MutableSet<Provider<Any?>> = LinkedHashSet()
}
