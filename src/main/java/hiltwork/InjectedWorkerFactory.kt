package hiltwork

typealias InjectedWorkerFactory = androidx.hilt.work.HiltWorkerFactory
