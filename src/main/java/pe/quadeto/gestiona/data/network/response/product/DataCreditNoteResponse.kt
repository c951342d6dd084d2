/*
 * Converts one Gson-decoded page of credit notes into DataCreditNote, mapping each note through
 * CreditNoteResponse.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataCreditNote

class DataCreditNoteResponse(
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("nextPage")
    val nextPage: Int?,
    @SerializedName("isLastPage")
    val isLastPage: Boolean?,
    @SerializedName("list")
    val listCreditNoteResponse: List<CreditNoteResponse>?
) {
    companion object {
        /**
         * Absent page numbers read as 0 and an absent isLastPage as true. An absent list stays
         * null, and a present one is passed on as mapped, with no mutable copy.
         */
        fun toDataCreditNote(response: DataCreditNoteResponse): DataCreditNote = DataCreditNote(
            currentPage = response.currentPage ?: 0,
            nextPage = response.nextPage ?: 0,
            isLastPage = response.isLastPage ?: true,
            listCreditNote = response.listCreditNoteResponse?.let { listCreditNoteResponse ->
                CreditNoteResponse.toListCreditNote(listCreditNote = listCreditNoteResponse)
            }
        )
    }
}
