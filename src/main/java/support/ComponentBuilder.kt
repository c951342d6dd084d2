package support

/** One builder class: builders.ComponentBuilder. */
typealias ComponentBuilder = builders.ComponentBuilder
