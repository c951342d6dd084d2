/*
 * Holds a paged ubigeo response and maps it to DataUbigeo, using 0 for missing page numbers and
 * true for a missing last-page flag.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataUbigeo

class DataUbigeoResponse(

    @SerializedName("currentPage")
    val currentPage: Int?,

    @SerializedName("nextPage")
    val nextPage: Int?,

    @SerializedName("isLastPage")
    val isLastPage: Boolean?,

    @SerializedName("list")
    val listUbigeoResponse: List<UbigeoResponse>?
) {
    companion object {
        /**
         * Example: {"nextPage":3} maps to currentPage 0, nextPage 3, isLastPage true and a null
         * listUbigeo.
         */
        fun toDataUbigeo(response: DataUbigeoResponse) = DataUbigeo(
            currentPage = response.currentPage ?: 0,
            nextPage = response.nextPage ?: 0,
            isLastPage = response.isLastPage ?: true,
            listUbigeo = response.listUbigeoResponse?.let {
                UbigeoResponse.toListUbigeo(it)
            }
        )
    }
}
