/*
 * Holds one page of SolsaRexResponse items and maps it to DataSolsaRex. Missing page numbers
 * become 0, and a missing isLastPage becomes true.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataSolsaRex

class DataSolsaRexResponse(

    @SerializedName("currentPage")
    val currentPage: Int?,

    @SerializedName("nextPage")
    val nextPage: Int?,

    @SerializedName("isLastPage")
    val isLastPage: Boolean?,

    @SerializedName("list")
    val listSolsaRex: List<SolsaRexResponse>?
) {
    companion object {
        /**
         * Example: a body of only {"currentPage":2} maps to currentPage 2, nextPage 0 and
         * isLastPage true. It also leaves the list null.
         */
        fun toDataSolsaRex(response: DataSolsaRexResponse) = DataSolsaRex(
            currentPage = response.currentPage ?: 0,
            nextPage = response.nextPage ?: 0,
            isLastPage = response.isLastPage ?: true,
            listSolsaRex = response.listSolsaRex?.let {
                // With no list in the response, listSolsaRex is null.
                SolsaRexResponse.toListSolsaRex(it)
            }
        )
    }
}
