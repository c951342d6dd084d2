/*
 * Income labels by document type: tickets, invoices and registers.
 */
package pe.quadeto.gestiona.common

enum class SolnoZoIncomeByDocumentTypeEnum(val value: String) {
    TICKETS("Boletas"),
    INVOICES("Facturas"),
    REGISTERS("Registros")
}
