/*
 * Turns a delivery record read from JSON into the InvoicingDelivery model, including its voucher,
 * delivery details and pending products. toInvoicingDelivery sits at the top of a chain: it calls
 * the list converters of InvoicingDeliveryDetailResponse and
 * InvoicingDeliveryPendingProductResponse, and those convert each element with their own item
 * converters.
 */
package pe.quadeto.gestiona.data.network.response.product

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.InvoicingDelivery

@Keep
class InvoicingDeliveryResponse(
    @SerializedName("id") val id: String,
    @SerializedName("lastDeliveryDate") val lastDeliveryDate: String?,
    @SerializedName("additionalInformation") val additionalInformation: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("voucher") val voucher: VoucherResponse?,
    @SerializedName("deliveryDetails") val deliveryDetails: List<InvoicingDeliveryDetailResponse>?,
    @SerializedName("pendingProducts") val pendingProducts: List<InvoicingDeliveryPendingProductResponse>?,
) {
    companion object {
        /**
         * No field gets a default here, unlike the item-level mappers. Strings such as status and
         * lastDeliveryDate pass through as read.
         */
        fun toInvoicingDelivery(invoicingDeliveryResponse: InvoicingDeliveryResponse) =
            with(invoicingDeliveryResponse) {
                InvoicingDelivery(
                    id = id,
                    lastDeliveryDate = lastDeliveryDate,
                    additionalInformation = additionalInformation,
                    status = status,
                    createdAt = createdAt,
                    voucher = voucher?.let {
                        VoucherResponse.toVoucher(it)
                    },
                    deliveryDetails = deliveryDetails?.let {
                        InvoicingDeliveryDetailResponse.toListInvoicingDeliveryDetail(it)
                    },
                    pendingProducts = pendingProducts?.let {
                        InvoicingDeliveryPendingProductResponse.toListInvoicingDeliveryPendingProduct(it)
                    }
                )
            }

        /**
         * Produces one InvoicingDelivery per response and keeps the input order. An empty input
         * gives an empty list.
         */
        fun toListInvoicingDelivery(listInvoicingDeliveryResponse: List<InvoicingDeliveryResponse>): List<InvoicingDelivery> {
            val list = ArrayList<InvoicingDelivery>()
            for (response in listInvoicingDeliveryResponse) {
                list.add(toInvoicingDelivery(response))
            }
            return list
        }
    }
}
