package ordering

/** An entry kept in its given order (KindComparator kind 12 sorts by [order]). */
class SortEntry(@JvmField val order: Int)
