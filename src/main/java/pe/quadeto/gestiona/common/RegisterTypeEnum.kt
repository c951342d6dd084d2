/*
 * Two register types, RVIE and RCE, carrying the integers 0 and 1.
 */
package pe.quadeto.gestiona.common

enum class RegisterTypeEnum(val value: Int) {
    RVIE(0),
    RCE(1)
}
