/*
 * Tooltip alignment codes; MATCH_PARENT is -1, the rest run 0 to 4.
 */
package pe.quadeto.gestiona.common

enum class AlignmentTooltip(val value: Int) {
    MATCH_PARENT(-1),
    ALIGNMENT_LEFT(0),
    ALIGNMENT_RIGHT(1),
    ALIGNMENT_TOP(2),
    ALIGNMENT_BOTTOM(3),
    ALIGNMENT_CENTER(4)
}
