/*
 * Maps one page of an outflow listing into DataSolnoZo, filling paging defaults and converting the
 * inner list through OutflowsBalanceResponse.toListSolnoZo.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataSolnoZo

class OutflowsDataBalanceResponse(
    @SerializedName("rowsFound") val rowsFound: Int?,
    @SerializedName("currentPage") val currentPage: Int?,
    @SerializedName("nextPage") val nextPage: Int?,
    @SerializedName("isLastPage") val isLastPage: Boolean?,
    @SerializedName("list") val listOutflowsBalanceResponse: List<OutflowsBalanceResponse>?,
) {

    companion object {

        /**
         * Missing counters become 0 and a missing isLastPage becomes true. The apply block runs
         * after construction because it reads the finished listSolnoZo. For example, isLastPage
         * false with a null list gives an empty listSolnoZo, which turns isLastPage to true.
         */
        fun toDataSolnoZo(response: OutflowsDataBalanceResponse): DataSolnoZo {
            return DataSolnoZo(
                rowsFound = response.rowsFound ?: 0,
                currentPage = response.currentPage ?: 0,
                nextPage = response.nextPage ?: 0,
                isLastPage = response.isLastPage ?: true,
                listSolnoZo = response.listOutflowsBalanceResponse
                    ?.let { OutflowsBalanceResponse.toListSolnoZo(listOutflowsBalanceResponse = it) }.orEmpty(),
            ).apply {
                // La página se considera la última cuando no trae registros.
                this.isLastPage = this.isLastPage || listSolnoZo.isEmpty()
            }
        }
    }
}
