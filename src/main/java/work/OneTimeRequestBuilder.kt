package work

typealias OneTimeRequestBuilder = androidx.work.OneTimeWorkRequest.Builder
