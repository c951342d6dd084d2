package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.InvoicingNotification

/**
 * Only id is non-null; every other field may be absent and is carried into InvoicingNotification
 * as null.
 */
class InvoicingNotificationResponse(
    @b_2("id")
    val id: String,
    @b_2("storeId")
    val storeId: String?,
    @b_2("companyId")
    val companyId: String?,
    @b_2("userId")
    val userId: String?,
    @b_2("observerType")
    val observerType: String?,
    @b_2("title")
    val title: String?,
    @b_2("description")
    val description: String?,
    @b_2("viewed")
    val viewed: String?,
    @b_2("data")
    val data: NotificationDataResponse?,
    @b_2("createdAt")
    val createdAt: String?,
    @b_2("updatedAt")
    val updatedAt: String?
) {
    companion object {
        /**
         * Copies each field unchanged, nulls included. Only data is converted, and a missing data
         * stays null rather than becoming an empty object.
         */
        fun toInvoicingNotification(response: InvoicingNotificationResponse) = InvoicingNotification(
            id = response.id,
            storeId = response.storeId,
            companyId = response.companyId,
            userId = response.userId,
            observerType = response.observerType,
            title = response.title,
            description = response.description,
            viewed = response.viewed,
            data = response.data?.let { NotificationDataResponse.toNotificationData(it) },
            createdAt = response.createdAt,
            updatedAt = response.updatedAt
        )

        /**
         * One notification per response, in the same order; an empty list gives an empty list.
         */
        fun toListInvoicingNotification(listInvoicingNotificationResponse: List<InvoicingNotificationResponse>) =
            listInvoicingNotificationResponse.map { InvoicingNotificationResponse.toInvoicingNotification(it) }
    }
}
