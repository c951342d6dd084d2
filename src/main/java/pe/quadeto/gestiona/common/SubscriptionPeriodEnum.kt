/*
 * Holds the Spanish display label of each subscription period, which SubscriptionPlanColorEnum
 * reuses.
 */
package pe.quadeto.gestiona.common

enum class SubscriptionPeriodEnum(val period: String) {
    FREE("Gratuito"),
    MONTHLY("Mensual"),
    YEARLY("Anual");
}
