package app.support

import androidx.lifecycle.MutableLiveData

/**
 * Raises a one-shot event: observers of these events only react to the notification, so a fresh
 * object is set each time (the same as postV1), and a SingleLiveEvent delivers it once.
 */
fun MutableLiveData<in Any>.triggerEvent() {
    value = Any()
}

@JvmName("triggerEventOf")
fun triggerEvent(event: MutableLiveData<in Any>) = event.triggerEvent()
