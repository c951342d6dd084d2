/*
 * Copy contract: customCloneList clones each element, and a null list gives an empty list.
 */
package pe.quadeto.gestiona.common.model

interface BaseClone<T> {
    fun T.customClone(): T
    fun List<T>?.customCloneList(): List<T> {
        return this?.map { it.customClone() } ?: listOf()
    }
}
