/*
 * Labels for virtual money, physical money and their combined total.
 */
package pe.quadeto.gestiona.common

enum class MoneyTypeEnum(val value: String) {
    VIRTUAL_MONEY("Dinero virtual"),
    PHYSICAL_MONEY("Dinero físico"),
    TOTAL("Total")
}
