package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Only voucherProduct defaults to null; quantity must always be passed, even as null.
 */
data class InvoicingDeliveryProductRequest(
    @b_2("voucherProduct")
    val voucherProduct: VoucherProductRequest? = null,
    @b_2("quantity")
    val quantity: Double?,
)
