/*
 * Wraps one Gson-parsed page of invoicing deliveries. toDataInvoicingDelivery copies its paging
 * values into DataInvoicingDelivery and delegates item conversion to InvoicingDeliveryResponse.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataInvoicingDelivery

class DataInvoicingDeliveryResponse(
    @SerializedName("currentPage") val currentPage: Int?,
    @SerializedName("nextPage") val nextPage: Int?,
    @SerializedName("isLastPage") val isLastPage: Boolean?,
    @SerializedName("list") val listInvoicingDeliveryResponse: List<InvoicingDeliveryResponse>?
) {
    companion object {
        /**
         * For example, a JSON object with no fields maps to current page 0, next page 0, last page
         * true and a null list.
         */
        fun toDataInvoicingDelivery(response: DataInvoicingDeliveryResponse) = DataInvoicingDelivery(
            response.currentPage ?: 0,
            response.nextPage ?: 0,
            response.isLastPage ?: true,
            response.listInvoicingDeliveryResponse?.let { InvoicingDeliveryResponse.toListInvoicingDelivery(it) }
        )
    }
}
