package bb

/** R8-merged holder of kotlin.collections.CollectionsKt: y0 = toList, z0 = toMutableList, j0 = lastOrNull. */
object k_2 {
    @JvmStatic
    fun <T> y0(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> z0(items: Iterable<T>): MutableList<T> = items.toMutableList()

    @JvmStatic
    fun <T> j0(items: List<T>): T? = items.lastOrNull()
}
