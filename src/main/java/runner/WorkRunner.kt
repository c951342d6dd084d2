package runner

typealias WorkRunner = androidx.work.impl.WorkerWrapper
