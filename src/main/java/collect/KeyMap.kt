package collect

/** The view-model keys by fully qualified class name, as the activity component builds them. */
typealias KeyMap = Map<String, Boolean>
