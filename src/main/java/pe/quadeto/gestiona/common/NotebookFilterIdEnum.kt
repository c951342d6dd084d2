/*
 * Integer ids 0 to 5 for notebook filters, with 0 as UNKNOWN.
 */
package pe.quadeto.gestiona.common

enum class NotebookFilterIdEnum(val value: Int) {
    UNKNOWN(0),
    EXPENSE(1),
    PURCHASE(2),
    BALANCE_INPUT(3),
    BALANCE_OUTPUT(4),
    BALANCE_GAINS(5)
}
