package bb

/** kotlin.collections.EmptyList under its R8 name: d = the empty list instance. */
object t_2 {
    @JvmField
    val d: List<Nothing> = emptyList()
}
