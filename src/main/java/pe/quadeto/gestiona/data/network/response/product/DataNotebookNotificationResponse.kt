package pe.quadeto.gestiona.data.network.response.product

import json.JsonKey
import pe.quadeto.gestiona.common.model.DataNotebookNotification

class DataNotebookNotificationResponse(

    @JsonKey("currentPage")
    val currentPage: Int?,

    @JsonKey("nextPage")
    val nextPage: Int?,

    @JsonKey("isLastPage")
    val isLastPage: Boolean?,

    @JsonKey("list")
    val listNotebookNotificationResponse: List<NotebookNotificationResponse>?
) {
    companion object {
        /**
         * Missing page numbers become 0 and a missing isLastPage becomes true, so an incomplete
         * response reads as the final page.
         */
        fun toDataNotebookNotification(response: DataNotebookNotificationResponse) = DataNotebookNotification(
            currentPage = response.currentPage ?: 0,
            nextPage = response.nextPage ?: 0,
            isLastPage = response.isLastPage ?: true,
            listNotebookNotification = response.listNotebookNotificationResponse?.let {
                // An absent list stays null, not empty.
                NotebookNotificationResponse.toListNotebookNotification(it)
            }
        )
    }
}
