/*
 * Labels the two report sources, vouchers and credit notes, in Spanish.
 */
package pe.quadeto.gestiona.common

enum class InvoicingReportOriginOptionsEnum(val value: String) {
    VOUCHER("Comprobantes"),
    CREDIT_NOTE("Notas de Credito")
}
