package work

typealias PeriodicRequestBuilder = androidx.work.PeriodicWorkRequest.Builder
