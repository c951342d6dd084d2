/*
 * Gson-mapped delivery request for a voucher, with status, dates, notes and a detail block.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Only voucher is non-null; complete and deliveryDetail lack defaults, so callers must pass them,
 * possibly as null.
 */
data class InvoicingDeliveryRequest(
    @SerializedName("voucher")
    val voucher: VoucherV2Request,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("complete")
    val complete: Boolean?,
    @SerializedName("lastDeliveryDate")
    val lastDeliveryDate: String? = null,
    @SerializedName("additionalInformation")
    val additionalInformation: String? = null,
    @SerializedName("deliveryDetail")
    val deliveryDetail: InvoicingDeliveryDetailRequest?,
)
