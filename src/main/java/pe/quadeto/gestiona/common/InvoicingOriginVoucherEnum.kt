package pe.quadeto.gestiona.common

/**
 * Origin voucher enum
 * Operation:
 *    Opciones de origen del comprobante
 */
enum class InvoicingOriginVoucherEnum(val value: String) {
    /**
     * Each value is a Spanish label naming how the voucher originated.
     */
    CREATION("Creación"),
    RESEND_AS_A_NEW_VOUCHER("Reenvio como nuevo comprobante"),
    CONVERSION_FROM_QUOTATION("Conversión desde cotización"),
    CONVERSION_FROM_REGISTER("Conversión desde registro")
}
