package pe.quadeto.gestiona.data.network.response.product

import json.JsonKey
import pe.quadeto.gestiona.common.model.DataTelneRel

class DataTelneRelResponse(

    @JsonKey("currentPage")
    val currentPage: Int?,

    @JsonKey("nextPage")
    val nextPage: Int?,

    @JsonKey("isLastPage")
    val isLastPage: Boolean?,

    @JsonKey("list")
    val listTelneRelResponse: List<TelneRelResponse>?
) {
    companion object {
        /**
         * Absent page numbers default to 0 and an absent isLastPage defaults to true, marking the
         * page as final.
         */
        fun toDataTelneRel(response: DataTelneRelResponse) = DataTelneRel(
            currentPage = response.currentPage ?: 0,
            nextPage = response.nextPage ?: 0,
            isLastPage = response.isLastPage ?: true,
            listTelneRel = response.listTelneRelResponse?.let {
                // A missing list maps to null rather than an empty list.
                TelneRelResponse.toListTelneRel(it)
            }
        )
    }
}
