/*
 * Converts notification payloads into NotebookNotification models by copying each field one to
 * one. Only the nested data object is converted, through
 * NotificationDataResponse.toNotificationData, and it stays null when absent.
 */
package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.NotebookNotification
import com.google.gson.annotations.SerializedName

/**
 * viewed arrives as a string, not a boolean, and is passed on as is. id is the only field declared
 * non-null.
 */
class NotebookNotificationResponse(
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
    val updatedAt: String?,
) {
    companion object {
        /**
         * Maps each element in order, so an empty input gives an empty list.
         */
        fun toListNotebookNotification(listNotebookNotificationResponse: List<NotebookNotificationResponse>): List<NotebookNotification> =
            listNotebookNotificationResponse.map { toNotebookNotification(it) }

        /**
         * No defaults are applied here, so every nullable field missing from the payload reaches
         * the model as null.
         */
        fun toNotebookNotification(response: NotebookNotificationResponse) = NotebookNotification(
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
            updatedAt = response.updatedAt,
        )
    }
}
