package zip

/** A ZIP entry as KindComparator's default branch sorts it: by [value]. */
class ZipItem(@JvmField val value: Long)
