/*
 * Holds delivery details as Gson reads them through SerializedName keys, and maps them to
 * InvoicingDeliveryDetail. Unlike the other mappers here, the text fields stay nullable and are
 * copied unchanged. The nested product list is converted by InvoicingDeliveryProductResponse only
 * when present, so a missing list stays null instead of becoming empty.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.InvoicingDeliveryDetail

class InvoicingDeliveryDetailResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("typeDelivery")
    val typeDelivery: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("reference")
    val reference: String?,
    @SerializedName("additionalInformation")
    val additionalInformation: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("deliveryProducts")
    val deliveryProducts: List<InvoicingDeliveryProductResponse>?
) {
    companion object {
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
         * Uses map, so the result keeps input order with one detail per response, and an empty
         * input gives an empty list.
         */
        fun toListInvoicingDeliveryDetail(listInvoicingDeliveryDetailResponse: List<InvoicingDeliveryDetailResponse>): List<InvoicingDeliveryDetail> =
            listInvoicingDeliveryDetailResponse.map { invoicingDeliveryDetailResponse ->
                toInvoicingDeliveryDetail(invoicingDeliveryDetailResponse)
            }
    }
}
