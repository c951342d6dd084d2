package pe.quadeto.gestiona.data.network.response.product

import json.JsonKey
import pe.quadeto.gestiona.common.model.DataUbigeo

class DataUbigeoResponse(

    @JsonKey("currentPage")
    val currentPage: Int?,

    @JsonKey("nextPage")
    val nextPage: Int?,

    @JsonKey("isLastPage")
    val isLastPage: Boolean?,

    @JsonKey("list")
    val listUbigeoResponse: List<UbigeoResponse>?
) {
    companion object {
        /**
         * Null page numbers become 0 and a null isLastPage becomes true, marking the page as
         * final.
         */
        fun toDataUbigeo(response: DataUbigeoResponse) = DataUbigeo(
            currentPage = response.currentPage ?: 0,
            nextPage = response.nextPage ?: 0,
            isLastPage = response.isLastPage ?: true,
            listUbigeo = response.listUbigeoResponse?.let {
                // An absent list stays null rather than empty.
                UbigeoResponse.toListUbigeo(it)
            }
        )
    }
}
