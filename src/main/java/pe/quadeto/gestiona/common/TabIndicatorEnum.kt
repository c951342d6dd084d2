/*
 * Gives the income-tax and sales indicators the integer values 0 and 1.
 */
package pe.quadeto.gestiona.common

enum class TabIndicatorEnum(val value: Int) {
    INCOME_TAX(0),
    SALES(1);
}
