package gartator

/** Finds the selected paired printer: the holder the log-in screen injects for the same step. */
typealias GartaTorSelectedFinder = gartator.GartaTorHolderThree
