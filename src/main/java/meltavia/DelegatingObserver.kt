/*
 * Adapts a one-argument function to a LiveData Observer, passing each emitted value to it and
 * exposing it as the function delegate.
 */
package meltavia

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda

// Wraps a one-argument function so it can be registered as a LiveData observer.
class DelegatingObserver(val kind: Int, function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
    val delegate: Function<*> = function

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (delegate as (Any?) -> Any?).invoke(value)
    }

    /**
     * Equality follows the wrapped function, so two wrappers around the same function compare
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                delegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = delegate

    /**
     * Hashes the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int = delegate.hashCode()
}
