/*
 * Maps one Gson-parsed page of notebook document reports into DataNotebookDocumentReport, with
 * NotebookDocumentReportResponse converting the listed reports.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataNotebookDocumentReport

class DataNotebookDocumentReportResponse(
    @SerializedName("currentPage") val currentPage: Int?,
    @SerializedName("nextPage") val nextPage: Int?,
    @SerializedName("isLastPage") val isLastPage: Boolean?,
    @SerializedName("list") val listNotebookDocumentReportResponse: List<NotebookDocumentReportResponse>?
) {
    companion object {
        /**
         * Page numbers default to 0 when null and isLastPage defaults to true, so a response
         * without paging data reads as a single final page.
         */
        fun toDataNotebookDocumentReport(response: DataNotebookDocumentReportResponse) =
            DataNotebookDocumentReport(
                response.currentPage ?: 0,
                response.nextPage ?: 0,
                response.isLastPage ?: true,
                response.listNotebookDocumentReportResponse?.let {
                    // The converted list is passed on unchanged, and a null list yields null
                    // instead of an empty list.
                    NotebookDocumentReportResponse.toListNotebookDocumentReport(it)
                }
            )
    }
}
