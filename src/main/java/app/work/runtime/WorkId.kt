package app.work.runtime

/**
 * Wraps an [model.Identifier] so that it can be passed on as a single value: the work runtime's
 * start/stop token.
 */
typealias WorkId = androidx.work.impl.StartStopToken
