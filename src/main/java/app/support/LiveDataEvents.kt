package app.support

import androidx.lifecycle.MutableLiveData

/**
 * Raises a one-shot event with no data, as SingleLiveEvent.call() does: null is set, so observers
 * are notified once and a flag read afterwards with `value ?: false` reads false.
 */
fun <T> MutableLiveData<T>.triggerEvent() {
    value = null
}

@JvmName("triggerEventOf")
fun <T> triggerEvent(event: MutableLiveData<T>) = event.triggerEvent()
