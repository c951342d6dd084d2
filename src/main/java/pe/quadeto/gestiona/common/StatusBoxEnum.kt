/*
 * Open or closed state of a box, with matching string values.
 */
package pe.quadeto.gestiona.common

enum class StatusBoxEnum(val value: String) {
    OPEN("OPEN"),
    CLOSE("CLOSE")
}
