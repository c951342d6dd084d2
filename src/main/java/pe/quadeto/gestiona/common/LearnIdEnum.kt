/*
 * Gives the two learning options, fast guide and tutorials, integer ids.
 */
package pe.quadeto.gestiona.common

enum class LearnIdEnum(val value: Int) {
    ID_FAST_GUIDE(0),
    ID_TUTORIALS(1)
}
