package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.NotebookNotification
import m9.b_2

/**
 * viewed is held as a String, not a Boolean, and passes through unchanged. id is non-nullable.
 */
class NotebookNotificationResponse(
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
    val updatedAt: String?,
) {
    companion object {
        /**
         * Maps one to one, keeping order; an empty input gives an empty list.
         */
        fun toListNotebookNotification(listNotebookNotificationResponse: List<NotebookNotificationResponse>): List<NotebookNotification> =
            listNotebookNotificationResponse.map { toNotebookNotification(it) }

        /**
         * Every field is copied unchanged with no defaults, so nulls reach the model. Only data is
         * converted, and only when present.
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
