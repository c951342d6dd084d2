package common.registry

import timber.log.Timber

/**
 * The app's debug log (Timber): tag sets the tag of the next line only, as Timber.tag does.
 */
class Logger2 {
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    fun d(message: String?) {
        Timber.d(message)
    }

    fun setTag(tag: String) = tag(tag)

    fun debug(message: String?) = d(message)
}
