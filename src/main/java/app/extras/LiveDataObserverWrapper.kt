package app.extras

import androidx.lifecycle.Observer

/**
 * Hands each LiveData value to a function. The screens pass either the function alone (a lambda) or a
 * number with a shared observer function; the number only tells apart the places that built one and does
 * not change what is done.
 */
class LiveDataObserverWrapper<T>(
    val kind: Int,
    private val function: (T) -> Unit
) : Observer<T> {

    constructor(function: (T) -> Unit) : this(0, function)

    override fun onChanged(value: T) {
        function(value)
    }
}
