package comparators

/** The cart sorts name this comparator by its kind index; it is the tree's KindComparator. */
typealias IndexedComparator = app.sorting.KindComparator
