/*
 * Stock movement kinds with Spanish labels: entry, exit and return.
 */
package pe.quadeto.gestiona.common

enum class StockEnum(val value: String) {
    ENTRY("Entrada"),
    EXIT("Salida"),
    REPAYMENT("Devolución")
}
