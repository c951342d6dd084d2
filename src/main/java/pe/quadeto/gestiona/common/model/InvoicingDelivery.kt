/*
 * Parcelable delivery record holding status, dates, voucher, delivered details and pending
 * products; only `id` is required, and every other field defaults to null.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoicingDelivery(
    val id: String,
    val lastDeliveryDate: String? = null,
    val additionalInformation: String? = null,
    val status: String? = null,
    val createdAt: String? = null,
    val voucher: Voucher? = null,
    val deliveryDetails: List<InvoicingDeliveryDetail>? = null,
    val pendingProducts: List<InvoicingDeliveryPendingProduct>? = null
): Parcelable
