/*
 * Bank account kinds, each with a numeric id and Spanish display alias.
 */
package pe.quadeto.gestiona.common

enum class AccountBankTypeEnum(
    var id: Int = -1,
    var alias: String = ""
) {
    SAVINGS_ACCOUNT(0, "Cuenta de ahorros"),
    CURRENT_ACCOUNT(1, "Cuenta corriente")
}
