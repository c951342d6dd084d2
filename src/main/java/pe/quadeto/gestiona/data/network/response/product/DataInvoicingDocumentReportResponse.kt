package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.DataInvoicingDocumentReport

class DataInvoicingDocumentReportResponse(
    @b_2("currentPage") val currentPage: Int?,
    @b_2("nextPage") val nextPage: Int?,
    @b_2("isLastPage") val isLastPage: Boolean?,
    @b_2("list") val listInvoicingDocumentReportResponse: List<InvoicingDocumentReportResponse>?
) {
    companion object {
        /**
         * Absent paging fields give page 0, next page 0 and last page true. A null list is kept
         * distinct from an empty one, so callers handle both.
         */
        fun toDataInvoicingDocumentReport(response: DataInvoicingDocumentReportResponse) =
            DataInvoicingDocumentReport(
                response.currentPage ?: 0,
                response.nextPage ?: 0,
                response.isLastPage ?: true,
                response.listInvoicingDocumentReportResponse?.let {
                    InvoicingDocumentReportResponse.toListInvoicingDocumentReport(it).toMutableList()
                }
            )
    }
}
