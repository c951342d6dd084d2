/*
 * States with Spanish labels, covering waiting, sent, pending, refused, cancelled, accepted,
 * summary sent and declared, plus UNKNOWN.
 */
package pe.quadeto.gestiona.common

enum class StatusSunatEnum(val value: String) {
    WAITING("En espera"),
    SEND("Enviado"),
    PENDING("Pendiente"),
    REFUSED("Rechazado"),
    CANCELED("Anulado"),
    UNKNOWN("Estado desconocido"),
    ACCEPTED("Aceptado"),
    SUMMARY_SEND("Resumen enviado"),
    DECLARED("Declarado")
}
