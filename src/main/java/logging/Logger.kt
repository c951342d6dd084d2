package logging

/** timber.log.Timber's facade (Forest: tag, d) under the name the code imports. */
typealias Logger = timber.log.Timber.Forest
