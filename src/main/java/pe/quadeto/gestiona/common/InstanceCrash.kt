package pe.quadeto.gestiona.common

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** The crash reporter, read at each use. */
val instanceCrash: FirebaseCrashlytics
    get() = getInstanceCrash()
