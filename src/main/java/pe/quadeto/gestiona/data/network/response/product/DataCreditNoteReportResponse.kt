/*
 * Converts one Gson-decoded page of credit-note report rows into DataCreditNoteReport and hands
 * the rows to CreditNoteReportResponse.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataCreditNoteReport

class DataCreditNoteReportResponse(
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("nextPage")
    val nextPage: Int?,
    @SerializedName("isLastPage")
    val isLastPage: Boolean?,
    @SerializedName("list")
    val listCreditNoteReportResponse: List<CreditNoteReportResponse>?
) {
    companion object {
        /**
         * Page numbers default to 0 and isLastPage to true when absent, but a missing list stays
         * null instead of becoming empty. A present list is copied into a new mutable list after
         * mapping.
         */
        fun toDataCreditNoteReport(response: DataCreditNoteReportResponse): DataCreditNoteReport = DataCreditNoteReport(
            currentPage = response.currentPage ?: 0,
            nextPage = response.nextPage ?: 0,
            isLastPage = response.isLastPage ?: true,
            listCreditNoteReport = response.listCreditNoteReportResponse?.let { listCreditNoteReportResponse ->
                CreditNoteReportResponse.toListCreditNoteReport(listCreditNoteReportResponse = listCreditNoteReportResponse).toMutableList()
            }
        )
    }
}
