/*
 * Credit note operation types: cancellation, total return or per-item return, each with an id and
 * Spanish label.
 */
package pe.quadeto.gestiona.common

enum class CreditNoteTypeOperation(
    var id: Int = -1,
    var alias: String = ""
) {
    TYPE_CANCELLATION(0, "Anulaci\u00f3n de la operaci\u00f3n"),
    TYPE_RETURN_PER_TOTAL(1, "Devoluci\u00f3n total"),
    TYPE_RETURN_PER_ITEM(2, "Devoluci\u00f3n por \u00edtem")
}
