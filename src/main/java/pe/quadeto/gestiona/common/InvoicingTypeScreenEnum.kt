/*
 * Gives each invoicing screen a Spanish label, held in value.
 */
package pe.quadeto.gestiona.common

/**
 * Invoicing type screen enum
 * @property value
 */
enum class InvoicingTypeScreenEnum(val value: String) {
    NEW_VOUCHER("Nuevo comprobante"),
    NEW_QUOTE("Nueva cotización"),
    VOUCHERS("Comprobantes"),
    QUOTES("Cotizaciones"),
    CREDIT_NOTES("Notas de crédito"),
    REMISSION_GUIDES("Guías de remisión"),
    REPORTS("Reportes"),
    DELIVERIES("Entregas"),
    SIRE("Sire"),
    /**
     * Only entry without a same-named, same-labelled constant in InvoicingFunctionalitiesNameEnum.
     */
    NO_PERMISSION("Sin permisos")
}
