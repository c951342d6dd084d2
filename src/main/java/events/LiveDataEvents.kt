package events

import androidx.lifecycle.MutableLiveData

/** The one-shot event of app.support under this package's name. */
fun <T> MutableLiveData<T>.triggerEvent() = app.support.triggerEvent(this)

@JvmName("triggerEventOf")
fun <T> triggerEvent(event: MutableLiveData<T>) = app.support.triggerEvent(event)

/** Posts [value] to [event] (from any thread; observers get it on the main thread). */
fun <T> postEvent(value: T?, event: MutableLiveData<T>) = event.postValue(value)
