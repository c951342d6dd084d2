/*
 * Outflow categories; value and alias match for purchases and expenses but differ for credit notes
 * and register cancellations.
 */
package pe.quadeto.gestiona.common

enum class SolnoZoOutflowsEnum(val value: String, val alias: String) {
    PURCHASE_OF_PRODUCTS("Compra de productos", "Compra de productos"),
    EXPENSES("Gastos", "Gastos"),
    CREDIT_NOTES("Notas de crédito", "Anulación por nota credito"),
    CANCELLATION_OF_REGISTRATIONS("Anulación de registros", "Anulación de hoja de control")
}
