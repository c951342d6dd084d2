/*
 * Report document kinds with ids 0 to 3 and labels; id and alias are mutable vars, so a change is
 * seen everywhere.
 */
package pe.quadeto.gestiona.common

enum class NotebookDocumentReportEnum(
    var id: Int = -1,
    var alias: String = ""
) {
    REGISTER_TO_CONVERT(0, "Registro por convertir"),
    ELECTRONIC_INVOICE(1, "Factura Electrónica"),
    ELECTRONIC_TICKET(2, "Boleta Electrónica"),
    QUOTES(3, "Cotizaciones")
}
