package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.DataJalbeVia

class DataJalbeViaResponse(
    @b_2("currentPage") val currentPage: Int?,
    @b_2("nextPage") val nextPage: Int?,
    @b_2("isLastPage") val isLastPage: Boolean?,
    @b_2("list") val listJalbeViaResponse: List<JalbeViaResponse>?
) {
    companion object {
        /**
         * A missing isLastPage counts as the last page and missing page numbers become 0. A
         * missing list stays null, so callers must check it.
         */
        fun toDataJalbeVia(response: DataJalbeViaResponse) = DataJalbeVia(
            response.currentPage ?: 0,
            response.nextPage ?: 0,
            response.isLastPage ?: true,
            response.listJalbeViaResponse?.let {
                JalbeViaResponse.toListJalbeVia(it)
            }
        )
    }
}
