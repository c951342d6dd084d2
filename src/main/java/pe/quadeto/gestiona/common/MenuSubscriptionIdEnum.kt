/*
 * Gives the three subscription menu options integer ids from zero.
 */
package pe.quadeto.gestiona.common

enum class MenuSubscriptionIdEnum(val value: Int) {
    ID_PLANS(0),
    ID_PAY_SUBSCRIPTION(1),
    ID_PAYMENT_HISTORY(2)
}
