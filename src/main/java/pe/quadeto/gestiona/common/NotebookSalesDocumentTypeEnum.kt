/*
 * Splits sales documents into electronic vouchers and control-sheet entries.
 */
package pe.quadeto.gestiona.common

enum class NotebookSalesDocumentTypeEnum(val value: String) {
    ELECTRONIC_VOUCHERS("Comprobantes electrónicos"),
    CONTROL_SHEET("Hoja de control")
}
