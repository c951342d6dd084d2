package logging

typealias TreeRegistry = timber.log.Timber.Forest
