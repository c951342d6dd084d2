package app.work.runtime

typealias WorkRuntime = androidx.work.WorkManager
