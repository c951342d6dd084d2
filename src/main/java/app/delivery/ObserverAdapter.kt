package app.delivery

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda

/** Lets a Kotlin function serve as a LiveData observer. */
class ObserverAdapter(
    val kind: Int,
    delegate: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {
    /**
     * Any function is kept: the screens pass handler classes and plain lambdas, not Lambda subclasses.
     */
    val delegate: Function<*> = delegate

    override fun onChanged(value: Any?) {
        when (kind) {
            else -> (delegate as (Any?) -> Any?).invoke(value)
        }
    }

    /**
     * Adapters wrapping the same function compare equal, so removing through a fresh wrapper still
     * finds the registered observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && delegate == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return when (kind) {
            else -> delegate.hashCode()
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            else -> delegate
        }
    }
}
