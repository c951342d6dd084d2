package pe.quadeto.gestiona.common

/**
 * Adds CREDIT_NOTES to the labels used by SolnoZoIncomeByDocumentTypeEnum.
 */
enum class NotebookSalesDistributionTypeEnum(val value: String) {
    TICKETS("Boletas"),
    INVOICES("Facturas"),
    CREDIT_NOTES("Notas de crédito"),
    REGISTERS("Registros")
}
