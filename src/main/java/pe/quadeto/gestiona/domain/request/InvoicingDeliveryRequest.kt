package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * voucher is the only non-null field; complete and deliveryDetail have no default, so callers must
 * pass them.
 */
data class InvoicingDeliveryRequest(
    @b_2("voucher")
    val voucher: VoucherV2Request,
    @b_2("status")
    val status: String? = null,
    @b_2("complete")
    val complete: Boolean?,
    @b_2("lastDeliveryDate")
    val lastDeliveryDate: String? = null,
    @b_2("additionalInformation")
    val additionalInformation: String? = null,
    @b_2("deliveryDetail")
    val deliveryDetail: InvoicingDeliveryDetailRequest?,
)
