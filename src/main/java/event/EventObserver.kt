package event

import androidx.lifecycle.Observer

/**
 * Observes a one-shot event's LiveData and hands each value to onEvent; a null value (as
 * SingleLiveEvent.call() sets) is not handed on.
 */
class EventObserver<T>(private val onEvent: (T & Any) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        value?.let { onEvent(it) }
    }
}
