package pe.quadeto.gestiona.data.network.response.product

import json.JsonKey
import pe.quadeto.gestiona.common.model.DataProvince

class DataProvinceResponse(

    @JsonKey("currentPage")
    val currentPage: Int?,

    @JsonKey("nextPage")
    val nextPage: Int?,

    @JsonKey("isLastPage")
    val isLastPage: Boolean?,

    @JsonKey("list")
    val listProvinceResponse: List<ProvinceResponse>?
) {
    companion object {
        /**
         * Null page numbers map to 0, and a null isLastPage maps to true, which stops treating
         * more pages as available.
         */
        fun toDataProvince(response: DataProvinceResponse) = DataProvince(
            currentPage = response.currentPage ?: 0,
            nextPage = response.nextPage ?: 0,
            isLastPage = response.isLastPage ?: true,
            listProvince = response.listProvinceResponse?.let {
                // Stays null when the response has no list.
                ProvinceResponse.toListProvince(it)
            }
        )
    }
}
