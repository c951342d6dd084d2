package work

typealias PeriodicRequest = androidx.work.PeriodicWorkRequest
