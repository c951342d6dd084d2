package work

typealias OneTimeRequest = androidx.work.OneTimeWorkRequest
