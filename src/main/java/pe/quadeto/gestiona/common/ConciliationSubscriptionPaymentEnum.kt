/*
 * Subscription payment reconciliation states, each carrying its Spanish status label in value.
 */
package pe.quadeto.gestiona.common

enum class ConciliationSubscriptionPaymentEnum(
    val value: String
) {
    IN_REVIEW("En revisi\u00f3n"),
    ACCEPTED("Aceptado"),
    REFUSED("Rechazado"),
    PENDING("Pendiente"),
    CANCELED("Anulado")
}
