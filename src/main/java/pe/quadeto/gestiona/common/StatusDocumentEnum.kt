/*
 * Document processing states with Spanish labels, including UNKNOWN for an unrecognized state,
 * separate from NOT_RECOGNIZED.
 */
package pe.quadeto.gestiona.common

enum class StatusDocumentEnum(val value: String) {
    WAITING("En espera"),
    PROGRESS("En proceso"),
    SIGNED("Firmado"),
    REFUSED("Rechazado"),
    INVALID("Invalido"),
    NOT_RECOGNIZED("No reconocido"),
    UNKNOWN("Estado desconocido")
}
