package options

/** The options sheet's row listener under the name its body uses. */
internal typealias OptionClickListener = RegisterOptionClickListener
