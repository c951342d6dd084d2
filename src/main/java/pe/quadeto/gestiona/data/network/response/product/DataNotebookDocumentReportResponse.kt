package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.DataNotebookDocumentReport

class DataNotebookDocumentReportResponse(
    @b_2("currentPage") val currentPage: Int?,
    @b_2("nextPage") val nextPage: Int?,
    @b_2("isLastPage") val isLastPage: Boolean?,
    @b_2("list") val listNotebookDocumentReportResponse: List<NotebookDocumentReportResponse>?
) {
    companion object {
        /**
         * Absent paging fields give page 0, next page 0 and last page true. A null list is passed
         * on unchanged, so it stays distinct from an empty one.
         */
        fun toDataNotebookDocumentReport(response: DataNotebookDocumentReportResponse) =
            DataNotebookDocumentReport(
                response.currentPage ?: 0,
                response.nextPage ?: 0,
                response.isLastPage ?: true,
                response.listNotebookDocumentReportResponse?.let {
                    NotebookDocumentReportResponse.toListNotebookDocumentReport(it)
                }
            )
    }
}
