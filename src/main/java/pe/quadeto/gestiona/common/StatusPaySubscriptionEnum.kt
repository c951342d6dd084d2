/*
 * Subscription payment states with Spanish labels; FREE covers subscriptions that need no payment.
 */
package pe.quadeto.gestiona.common

enum class StatusPaySubscriptionEnum(val value: String) {
    PAID("Pagado"),
    PENDING("Pendiente"),
    CANCELED("Anulado"),
    IN_REVIEW("En revisión"),
    REFUSED("Rechazado"),
    FREE("Gratuito")
}
