package app.task

typealias DirectExecutor = androidx.work.DirectExecutor
