/*
 * States with Spanish labels, including UNKNOWN for an unrecognized state.
 */
package pe.quadeto.gestiona.common

enum class StatusSolsaRexEnum(val value: String) {
    PROGRESS("En proceso"),
    REFUSED("Rechazado"),
    UNKNOWN("Estado desconocido"),
    ACCEPTED("Aceptado"),
    CANCELED("Anulado")
}
