package pe.quadeto.gestiona.data.network.response.product

import json.JsonKey
import pe.quadeto.gestiona.common.model.DataRegister

class DataRegisterResponse(

    @JsonKey("currentPage")
    val currentPage: Int?,

    @JsonKey("nextPage")
    val nextPage: Int?,

    @JsonKey("isLastPage")
    val isLastPage: Boolean?,

    @JsonKey("list")
    val listRegisterResponse: List<RegisterResponse>?
) {
    companion object {
        /**
         * Absent paging fields give page 0 and isLastPage true, so a partial response is read as
         * the final page.
         */
        fun toDataRegister(response: DataRegisterResponse) = DataRegister(
            currentPage = response.currentPage ?: 0,
            nextPage = response.nextPage ?: 0,
            isLastPage = response.isLastPage ?: true,
            listRegister = response.listRegisterResponse?.let {
                // Null when the response carries no list.
                RegisterResponse.toListRegister(it)
            }
        )
    }
}
