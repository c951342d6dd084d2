/*
 * Holds one page of notebook notifications as Gson reads it from the "currentPage", "nextPage",
 * "isLastPage" and "list" keys. The companion function turns the page into
 * DataNotebookNotification, using 0 for missing page numbers and true for a missing last-page
 * flag.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataNotebookNotification

class DataNotebookNotificationResponse(

    @SerializedName("currentPage")
    val currentPage: Int?,

    @SerializedName("nextPage")
    val nextPage: Int?,

    @SerializedName("isLastPage")
    val isLastPage: Boolean?,

    @SerializedName("list")
    val listNotebookNotificationResponse: List<NotebookNotificationResponse>?
) {
    companion object {
        fun toDataNotebookNotification(response: DataNotebookNotificationResponse) = DataNotebookNotification(
            currentPage = response.currentPage ?: 0,
            nextPage = response.nextPage ?: 0,
            isLastPage = response.isLastPage ?: true,
            listNotebookNotification = response.listNotebookNotificationResponse?.let {
                // Item conversion is left to NotebookNotificationResponse, and it runs only for a
                // non-null list, so a missing list stays null in the model.
                NotebookNotificationResponse.toListNotebookNotification(it)
            }
        )
    }
}
