/*
 * Content comparison contract for model companions. List comparison treats null as an empty list,
 * so null and an empty list compare equal; otherwise sizes must match and items are compared
 * pairwise by index.
 */
package pe.quadeto.gestiona.common.model

interface BaseCompare<T> {
    fun T?.compareContent(other: T?): Boolean
    fun List<T>?.compareContentList(other: List<T>?): Boolean {
        val list1 = this ?: listOf()
        val list2 = other ?: listOf()
        if (list1.size != list2.size) return false
        for (i in 0.until(kotlin.math.min(list1.size, list2.size))) {
            if (!list1[i].compareContent(list2[i])) return false
        }
        return true
    }
}

/**
 * The two-argument form the callers use on a companion, as in UnitPrecision.compareContent(a, b).
 */
fun <T> BaseCompare<T>.compareContent(o1: T?, o2: T?): Boolean = o1.compareContent(o2)

fun <T> BaseCompare<T>.compareContentList(l1: List<T>?, l2: List<T>?): Boolean = l1.compareContentList(l2)
