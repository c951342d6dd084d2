package gartator

/** Deselects every paired printer: the holder the log-in screen injects for the same step. */
typealias GartaTorUpdater = gartator.GartaTorHolderFour
