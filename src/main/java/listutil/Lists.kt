package listutil

/** kotlin.collections.listOf(element) under another name. */
object Lists {
    @JvmStatic
    fun <T> of(element: T): List<T> = listOf(element)
}
