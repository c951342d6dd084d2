package app.extras

import androidx.lifecycle.Observer

/**
 * Hands each LiveData value to a function. The screens pass either the function alone (a lambda or a
 * handler object) or a number with a shared observer function; the number only tells apart the places
 * that built one and does not change what is done. Whatever the function returns is dropped.
 */
class LiveDataObserverWrapper<T>(
    val kind: Int,
    private val function: (T) -> Any?
) : Observer<T> {

    constructor(function: (T) -> Unit) : this(0, function)

    override fun onChanged(value: T) {
        function(value)
    }

    companion object {
        /** For handler objects whose invoke returns a value (the lambda form above keeps bare returns). */
        operator fun <T> invoke(function: (T) -> Any?): LiveDataObserverWrapper<T> = LiveDataObserverWrapper(0, function)
    }
}
