/*
 * Holds five values of separate covariant types as a Serializable data class, printed as a
 * parenthesized list.
 */
package pe.quadeto.gestiona.common.model

import java.io.Serializable

data class NTuple5<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
) : Serializable {
    override fun toString(): String {
        return "($first, $second, $third, $fourth, $fifth)"
    }
}
