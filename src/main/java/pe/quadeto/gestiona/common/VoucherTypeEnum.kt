package pe.quadeto.gestiona.common

/** The kind of voucher a screen is opened to create. */
enum class VoucherTypeEnum(val voucherCode: String) {
    DELIVERY("DELIVERY")
}
