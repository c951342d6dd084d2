package pe.quadeto.gestiona.common.platform

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    /**
     * AtomicBoolean to track if an event is pending.
     *
     * This ensures that if multiple observers are registered, only one will be notified of changes.
     */

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            val logger = Timber.Forest
            logger.tag(TAG)
            logger.d("Multiple observers registered but only one will be notified of changes.")
        }
        // Only the first wrapper to flip pending delivers, so a consumed value is never re-sent to
        // a new or resumed observer.
        super.observe(owner) { data ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(data)
            }
        }
    }

    /**
     * Sets the value for this event.
     */
    override fun setValue(value: T?) {
        // Set before dispatch so the wrappers see the event as pending. postValue also ends up
        // here on the main thread.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Calling this method will set the live data to null.
     */
    fun call() {
        // Null is delivered as an event, so observers must accept null.
        value = null
    }
}
