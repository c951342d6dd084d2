package appcore

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's core instance that hands out its components by class (the role FirebaseApp has for
 * getInstanceCrash). The only component asked for is the crash reporter.
 */
class CoreApp private constructor() {

    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): T? = when (type) {
        FirebaseCrashlytics::class.java -> FirebaseCrashlytics.getInstance() as T
        else -> null
    }

    companion object {
        private val instance = CoreApp()

        @JvmStatic
        fun getInstance(): CoreApp = instance
    }
}
