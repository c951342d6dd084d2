/*
 * Lists the origins an invoicing flow can start from, with Spanish labels in value.
 */
package pe.quadeto.gestiona.common

/**
 * Options from the origin source
 * */
enum class InvoicingOriginOptionsEnum(val value: String) {
    /**
     * Summary origins exist for sale, quotation and remission guide; detail origins exist for
     * voucher, quote, credit note and remission guide.
     */
    SUMMARY_SALE("Resumen de venta"),
    SUMMARY_QUOTATION("Resumen de cotización"),
    VOUCHER_DETAIL("Detalle del comprobante"),
    QUOTE_DETAIL("Detalle de la cotización"),
    CREDIT_NOTE_DETAIL("Detalle de nota de crédito"),
    SUMMARY_REMISSION_GUIDE("Resumen Guia de Remision"),
    REMISSION_GUIDE_DETAIL("Detalle de la guía de remisión")
}
