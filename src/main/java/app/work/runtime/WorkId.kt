package app.work.runtime

/**
 * Wraps an [androidx.work.impl.model.WorkGenerationalId] so that it can be passed on as a single
 * value: the work runtime's start/stop token.
 */
typealias WorkId = androidx.work.impl.StartStopToken
