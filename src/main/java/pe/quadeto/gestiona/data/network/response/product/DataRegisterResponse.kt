/*
 * Holds a paged register response and maps it to DataRegister, using 0 for missing page numbers
 * and true for a missing isLastPage.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataRegister

class DataRegisterResponse(

    @SerializedName("currentPage")
    val currentPage: Int?,

    @SerializedName("nextPage")
    val nextPage: Int?,

    @SerializedName("isLastPage")
    val isLastPage: Boolean?,

    @SerializedName("list")
    val listRegisterResponse: List<RegisterResponse>?
) {
    companion object {
        /**
         * Example: {"currentPage":4,"nextPage":5} maps to currentPage 4, nextPage 5, isLastPage
         * true and a null listRegister.
         */
        fun toDataRegister(response: DataRegisterResponse) = DataRegister(
            currentPage = response.currentPage ?: 0,
            nextPage = response.nextPage ?: 0,
            isLastPage = response.isLastPage ?: true,
            listRegister = response.listRegisterResponse?.let {
                RegisterResponse.toListRegister(it)
            }
        )
    }
}
