/*
 * Gives each invoicing feature a Spanish display label; all but INDICATORS have a same-named
 * constant with the same label in InvoicingTypeScreenEnum.
 */
package pe.quadeto.gestiona.common

enum class InvoicingFunctionalitiesNameEnum(val value: String) {
    NEW_VOUCHER("Nuevo comprobante"),
    NEW_QUOTE("Nueva cotización"),
    VOUCHERS("Comprobantes"),
    QUOTES("Cotizaciones"),
    CREDIT_NOTES("Notas de crédito"),
    REMISSION_GUIDES("Guías de remisión"),
    REPORTS("Reportes"),
    INDICATORS("Indicadores"),
    SIRE("Sire"),
    DELIVERIES("Entregas")
}
