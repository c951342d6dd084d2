/*
 * Maps one Gson-parsed page of invoicing document reports into DataInvoicingDocumentReport, with
 * InvoicingDocumentReportResponse converting each listed entry.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataInvoicingDocumentReport

class DataInvoicingDocumentReportResponse(
    @SerializedName("currentPage") val currentPage: Int?,
    @SerializedName("nextPage") val nextPage: Int?,
    @SerializedName("isLastPage") val isLastPage: Boolean?,
    @SerializedName("list") val listInvoicingDocumentReportResponse: List<InvoicingDocumentReportResponse>?
) {
    companion object {
        /**
         * Null page numbers default to 0 and a null isLastPage defaults to true, so an incomplete
         * page never signals that more pages follow.
         */
        fun toDataInvoicingDocumentReport(response: DataInvoicingDocumentReportResponse) =
            DataInvoicingDocumentReport(
                response.currentPage ?: 0,
                response.nextPage ?: 0,
                response.isLastPage ?: true,
                response.listInvoicingDocumentReportResponse?.let {
                    // toMutableList copies the converted entries into a new mutable list, and the
                    // model receives that copy.
                    InvoicingDocumentReportResponse.toListInvoicingDocumentReport(it).toMutableList()
                }
            )
    }
}
