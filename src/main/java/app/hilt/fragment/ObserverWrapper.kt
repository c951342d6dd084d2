package app.hilt.fragment

import androidx.lifecycle.Observer

/**
 * Observer that hands each value to its handler. kind is the index the dialogs give the wrapper
 * (13 for their one-shot results); the value is passed on as it is.
 */
class ObserverWrapper<T>(val kind: Int, private val handler: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        handler(value)
    }
}
