/*
 * Maps one Gson-parsed page of invoicing notifications into DataInvoicingNotification, letting
 * InvoicingNotificationResponse convert the listed notifications.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataInvoicingNotification

class DataInvoicingNotificationResponse(
    @SerializedName("currentPage") val currentPage: Int?,
    @SerializedName("nextPage") val nextPage: Int?,
    @SerializedName("isLastPage") val isLastPage: Boolean?,
    @SerializedName("list") val listInvoicingNotificationResponse: List<InvoicingNotificationResponse>?
) {
    companion object {
        /**
         * A response lacking every field yields page 0, next page 0 and isLastPage true. A null
         * list becomes null, not an empty list.
         */
        fun toDataInvoicingNotification(response: DataInvoicingNotificationResponse) =
            DataInvoicingNotification(
                response.currentPage ?: 0,
                response.nextPage ?: 0,
                response.isLastPage ?: true,
                response.listInvoicingNotificationResponse?.let {
                    // The converted notifications are copied into a new mutable list before the
                    // model receives them.
                    InvoicingNotificationResponse.toListInvoicingNotification(it).toMutableList()
                }
            )
    }
}
