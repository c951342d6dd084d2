package pe.quadeto.gestiona.common

/**
 * Payment type enum
 * Operation:
 *    Todos los tipos de pago
 * @property id
 * @property alias
 */
enum class InvoicingPaymentTypeEnum(var id: Int = -1, var alias: String = "") {
    DIRECT(0, "Directo"),
    /**
     * Here QUOTES has alias "Cuotas", unlike the quotation QUOTES in other enums.
     */
    QUOTES(1, "Cuotas")
}
