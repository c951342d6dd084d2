/*
 * Maps one delivered product entry from JSON into InvoicingDeliveryProduct. The nested voucher
 * product goes to InvoicingDeliveryVoucherProductResponse's converter, and the list converter
 * walks the input in order.
 */
package pe.quadeto.gestiona.data.network.response.product

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.InvoicingDeliveryProduct

@Keep
class InvoicingDeliveryProductResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("voucherProduct") val voucherProduct: InvoicingDeliveryVoucherProductResponse?,
    @SerializedName("quantity") val quantity: Double?,
    @SerializedName("createdAt") val createdAt: String?
) {

    companion object {

        /**
         * A null id becomes an empty string and a null quantity becomes 0.0. createdAt stays the
         * raw string, or null, with no date parsing.
         */
        fun toInvoicingDeliveryProduct(response: InvoicingDeliveryProductResponse) =
            with(response) {
                InvoicingDeliveryProduct(
                    id = id.orEmpty(),
                    voucherProduct = voucherProduct?.let {
                        InvoicingDeliveryVoucherProductResponse.toInvoicingDeliveryVoucherProduct(it)
                    },
                    quantity = quantity ?: 0.0,
                    createdAt = createdAt
                )
            }

        /**
         * Builds a new ArrayList with one entry per response, so an empty input returns an empty
         * list.
         */
        fun toListInvoicingDeliveryProduct(listInvoicingDeliveryProductResponse: List<InvoicingDeliveryProductResponse>): List<InvoicingDeliveryProduct> {
            val list = ArrayList<InvoicingDeliveryProduct>()
            for (response in listInvoicingDeliveryProductResponse) {
                list.add(toInvoicingDeliveryProduct(response))
            }
            return list
        }
    }
}
