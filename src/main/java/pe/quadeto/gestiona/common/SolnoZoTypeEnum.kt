/*
 * Labels for income, outflows and profits.
 */
package pe.quadeto.gestiona.common

enum class SolnoZoTypeEnum(val value: String) {
    INCOME("Ingresos"),
    OUTFLOWS("Salidas"),
    PROFITS("Ganancias")
}
