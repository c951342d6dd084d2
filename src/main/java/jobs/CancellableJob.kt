package jobs

typealias CancellableJob = kotlinx.coroutines.Job
