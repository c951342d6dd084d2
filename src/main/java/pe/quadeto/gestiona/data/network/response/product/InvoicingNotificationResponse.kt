/*
 * Holds one invoicing notification as Gson reads it from a network response and converts it into
 * the InvoicingNotification model, either singly or as a whole list. Every field passes through
 * unchanged except data, whose nested response is converted by NotificationDataResponse only when
 * it is present.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.InvoicingNotification

class InvoicingNotificationResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName("companyId")
    val companyId: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("observerType")
    val observerType: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("viewed")
    val viewed: String?,
    @SerializedName("data")
    val data: NotificationDataResponse?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?
) {
    companion object {
        /**
         * Copies each field by name, and a null data stays null instead of being converted, so
         * callers must handle a notification that has no data.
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
         * Keeps the input order and size, so an empty list gives an empty list.
         */
        fun toListInvoicingNotification(listInvoicingNotificationResponse: List<InvoicingNotificationResponse>) =
            listInvoicingNotificationResponse.map { InvoicingNotificationResponse.toInvoicingNotification(it) }
    }
}
