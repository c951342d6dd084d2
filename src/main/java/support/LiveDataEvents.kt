package support

import androidx.lifecycle.MutableLiveData

/** The one-shot event of app.support under this package's name. */
fun MutableLiveData<in Any>.triggerEvent() = app.support.triggerEvent(this)

@JvmName("triggerEventOf")
fun triggerEvent(event: MutableLiveData<in Any>) = app.support.triggerEvent(event)
