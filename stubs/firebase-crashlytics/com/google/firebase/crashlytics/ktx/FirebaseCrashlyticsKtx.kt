// Stand-in for com.google.firebase.crashlytics.ktx (firebase-crashlytics-ktx is not served by Maven
// Central): Firebase.crashlytics, the stand-in FirebaseCrashlytics instance.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
