/*
 * Labels for total profits, total sales and total purchases.
 */
package pe.quadeto.gestiona.common

enum class NotebookProfitTypeEnum(val value: String) {
    TOTAL_PROFITS("Ganancias totales"),
    TOTAL_SALES("Ventas totales"),
    TOTAL_PURCHASES("Compras totales")
}
