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
    STATUS_CANCELLATION_REJECTION("Rechazo de anulación");

    /**
     * The statuses under the names the detail adapters match: accepted, submitted (in process),
     * rejected, voided, void pending (in cancellation process) and void rejected.
     */
    companion object {
        @JvmField val ACCEPTED = STATUS_ACCEPTED
        @JvmField val SUBMITTED = STATUS_PROGRESS
        @JvmField val REJECTED = STATUS_REFUSED
        @JvmField val VOIDED = STATUS_CANCELED
        @JvmField val PENDING_VOID = STATUS_IN_CANCELLATION_PROCESS
        @JvmField val REJECTED_VOID = STATUS_CANCELLATION_REJECTION
    }


}
