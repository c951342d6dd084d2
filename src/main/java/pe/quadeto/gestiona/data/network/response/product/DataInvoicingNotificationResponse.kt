package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.DataInvoicingNotification

class DataInvoicingNotificationResponse(
    @b_2("currentPage") val currentPage: Int?,
    @b_2("nextPage") val nextPage: Int?,
    @b_2("isLastPage") val isLastPage: Boolean?,
    @b_2("list") val listInvoicingNotificationResponse: List<InvoicingNotificationResponse>?
) {
    companion object {
        /**
         * With no paging data the result is page 0, next page 0, last page true. A missing list is
         * passed on as null, not as an empty list.
         */
        fun toDataInvoicingNotification(response: DataInvoicingNotificationResponse) =
            DataInvoicingNotification(
                response.currentPage ?: 0,
                response.nextPage ?: 0,
                response.isLastPage ?: true,
                response.listInvoicingNotificationResponse?.let {
                    InvoicingNotificationResponse.toListInvoicingNotification(it).toMutableList()
                }
            )
    }
}
