package crashreport

typealias CrashReporter = com.google.firebase.crashlytics.FirebaseCrashlytics
