/*
 * Lists the document kinds, each with an integer id and a Spanish display label in alias.
 */
package pe.quadeto.gestiona.common

/**
 * Document type description enum
 * @property id
 * @property alias
 */
enum class DocumentsTypeEnum(var id: Int = -1, var alias: String = "") {
    /**
     * Ids run from zero to seven in declaration order, so here each id equals the ordinal.
     */
    ELECTRONIC_TICKET(0, "Boleta Electrónica"),
    ELECTRONIC_INVOICE(1, "Factura Electrónica"),
    CREDIT_NOTE(2, "Nota de Crédito"),
    REGISTER(3, "Registro"),
    QUOTATION(4, "Cotización"),
    REMISSION_GUIDE(5, "Guía de Remisión"),
    CONTROL_SHEET(6, "Hoja de Control"),
    PURCHASE(7, "Compra")
}
