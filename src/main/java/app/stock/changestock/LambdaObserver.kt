/*
 * Adapts a lambda into a LiveData Observer that hands each change to it.
 */
package app.stock.changestock

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(it: Any?) { function.invoke(it) }
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        // Equality follows the wrapped lambda, so two wrappers around one function instance
        // compare equal.
        return function == other.getFunctionDelegate()
    }
    override fun hashCode(): Int = function.hashCode()
}
