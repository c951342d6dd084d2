package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.DataInvoicingDelivery

class DataInvoicingDeliveryResponse(
    @b_2("currentPage") val currentPage: Int?,
    @b_2("nextPage") val nextPage: Int?,
    @b_2("isLastPage") val isLastPage: Boolean?,
    @b_2("list") val listInvoicingDeliveryResponse: List<InvoicingDeliveryResponse>?
) {
    companion object {
        /**
         * A missing isLastPage counts as the last page and nextPage falls back to 0. A missing
         * list stays null, so callers must check for null.
         */
        fun toDataInvoicingDelivery(response: DataInvoicingDeliveryResponse) = DataInvoicingDelivery(
            response.currentPage ?: 0,
            response.nextPage ?: 0,
            response.isLastPage ?: true,
            response.listInvoicingDeliveryResponse?.let { InvoicingDeliveryResponse.toListInvoicingDelivery(it) }
        )
    }
}
