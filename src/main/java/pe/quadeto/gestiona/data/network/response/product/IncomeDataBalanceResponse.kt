package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataSolnoZo

class IncomeDataBalanceResponse constructor(
    @field:SerializedName("rowsFound")
    val rowsFound: Int?,
    @field:SerializedName("currentPage")
    val currentPage: Int?,
    @field:SerializedName("nextPage")
    val nextPage: Int?,
    @field:SerializedName("isLastPage")
    val isLastPage: Boolean?,
    @field:SerializedName("list")
    val listIncomeBalanceResponse: List<IncomeBalanceResponse>?
){
    companion object{
        fun toDataSolnoZo(
            response: IncomeDataBalanceResponse
        ): DataSolnoZo {
            // Missing counters default to 0 and a missing list to empty. The also block keeps the
            // server's isLastPage and marks an empty page as last too.
            return DataSolnoZo(response.rowsFound ?: 0, response.currentPage ?: 0,
                response.nextPage ?: 0, response.isLastPage ?: true,
                response.listIncomeBalanceResponse?.let {
                    IncomeBalanceResponse.toListSolnoZo(
                        listIncomeBalanceResponse = it
                    )
                } ?: emptyList()).also {
                // An empty page is treated as the last one
                it.isLastPage = it.isLastPage || it.listSolnoZo.isEmpty()
            }
        }
    }
}
