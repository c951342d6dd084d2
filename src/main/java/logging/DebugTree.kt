package logging

typealias DebugTree = timber.log.Timber.DebugTree
