package pe.quadeto.gestiona.data.network.response.product

import androidx.annotation.Keep
import m9.b_2
import pe.quadeto.gestiona.common.model.InvoicingDelivery

@Keep
class InvoicingDeliveryResponse(
    @b_2("id") val id: String,
    @b_2("lastDeliveryDate") val lastDeliveryDate: String?,
    @b_2("additionalInformation") val additionalInformation: String?,
    @b_2("status") val status: String?,
    @b_2("createdAt") val createdAt: String?,
    @b_2("voucher") val voucher: VoucherResponse?,
    @b_2("deliveryDetails") val deliveryDetails: List<InvoicingDeliveryDetailResponse>?,
    @b_2("pendingProducts") val pendingProducts: List<InvoicingDeliveryPendingProductResponse>?,
) {
    companion object {
        /**
         * No field gets a default here. Every absent value, including the nested lists, stays null
         * in the model.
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
         * Builds one entry per response, in the same order. An empty input returns an empty list.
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
