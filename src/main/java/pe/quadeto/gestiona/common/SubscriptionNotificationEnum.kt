/*
 * Names two subscription notification kinds, each with a string value identical to its constant
 * name.
 */
package pe.quadeto.gestiona.common

enum class SubscriptionNotificationEnum(val value: String) {
    CREATE_INVOICE("CREATE_INVOICE"),
    SUBSCRIPTION_DAYS("SUBSCRIPTION_DAYS");
}
