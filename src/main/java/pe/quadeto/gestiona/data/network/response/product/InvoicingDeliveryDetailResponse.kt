package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.InvoicingDeliveryDetail

/**
 * Unlike the other responses, these text fields are passed on as null and are not turned into
 * empty strings.
 */
class InvoicingDeliveryDetailResponse(
    @b_2("id")
    val id: String,
    @b_2("typeDelivery")
    val typeDelivery: String?,
    @b_2("address")
    val address: String?,
    @b_2("reference")
    val reference: String?,
    @b_2("additionalInformation")
    val additionalInformation: String?,
    @b_2("createdAt")
    val createdAt: String?,
    @b_2("deliveryProducts")
    val deliveryProducts: List<InvoicingDeliveryProductResponse>?
) {
    companion object {
        /**
         * deliveryProducts stays null when absent from the payload. Only a present list is
         * converted.
         */
        fun toInvoicingDeliveryDetail(response: InvoicingDeliveryDetailResponse) =
            InvoicingDeliveryDetail(
                id = response.id,
                typeDelivery = response.typeDelivery,
                address = response.address,
                reference = response.reference,
                additionalInformation = response.additionalInformation,
                createdAt = response.createdAt,
                deliveryProducts = response.deliveryProducts?.let { InvoicingDeliveryProductResponse.toListInvoicingDeliveryProduct(it) }
            )

        /**
         * Uses map, so there is one detail per response in the same order.
         */
        fun toListInvoicingDeliveryDetail(listInvoicingDeliveryDetailResponse: List<InvoicingDeliveryDetailResponse>): List<InvoicingDeliveryDetail> =
            listInvoicingDeliveryDetailResponse.map { invoicingDeliveryDetailResponse ->
                toInvoicingDeliveryDetail(invoicingDeliveryDetailResponse)
            }
    }
}
