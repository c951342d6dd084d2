/*
 * Wraps a function as an Observer that passes it each value, and compares and hashes by that
 * function.
 */
package app.main.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Forwards [Observer.onChanged] to the wrapped function, which is also
 * exposed through [FunctionAdapter.getFunctionDelegate].
 */
class DelegateObserver(
    private val delegate: (Any?) -> Any?,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) { delegate(value) }
    override fun getFunctionDelegate(): Function<*> = delegate
    /**
     * Matches any Observer that also implements FunctionAdapter with an equal delegate, not only
     * instances of this class.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
        other is FunctionAdapter &&
        delegate == other.getFunctionDelegate()
    override fun hashCode(): Int = delegate.hashCode()
}
