/*
 * Document types for a purchase, each with a numeric id and a Spanish display label.
 */
package pe.quadeto.gestiona.common

enum class PurchaseTypeDocumentEnum(var id: Int = -1, var alias: String = "") {
    ELECTRONIC_TICKET(0, "Boleta Electrónica"),
    ELECTRONIC_INVOICE(1, "Factura Electrónica"),
    REMISSION_GUIDE(2, "Guía de remisión"),
    NOTE(3, "Nota"),
    WITHOUT_DOCUMENT(4, "Sin documento")
}
