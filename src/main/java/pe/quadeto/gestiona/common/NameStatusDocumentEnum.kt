package pe.quadeto.gestiona.common

/**
 * Spanish status labels; all values are distinct, so lookup by value works.
 */
enum class NameStatusDocumentEnum(val value: String) {
    STATUS_PROGRESS("En proceso"),
    STATUS_ACCEPTED("Aceptado"),
    STATUS_REFUSED("Rechazado"),
    STATUS_CANCELED("Anulado"),
    STATUS_WAITING("En espera"),
    STATUS_IN_CANCELLATION_PROCESS("En proceso de anulación"),
    STATUS_CANCELLATION_REJECTION("Rechazo de anulación")


}
