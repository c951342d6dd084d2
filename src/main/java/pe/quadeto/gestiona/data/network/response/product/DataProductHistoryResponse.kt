/*
 * Carries one page of product history from the JSON response and converts it to
 * DataProductHistory. Missing page numbers become 0 and a missing isLastPage becomes true, so an
 * incomplete response counts as the final page.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataProductHistory

class DataProductHistoryResponse(

    @SerializedName("currentPage")
    val currentPage: Int?,

    @SerializedName("nextPage")
    val nextPage: Int?,

    @SerializedName("isLastPage")
    val isLastPage: Boolean?,

    @SerializedName("list")
    val listProductHistoryResponse: List<ProductHistoryResponse>?
) {
    companion object {
        fun toDataProductHistory(response: DataProductHistoryResponse) = DataProductHistory(
            currentPage = response.currentPage ?: 0,
            nextPage = response.nextPage ?: 0,
            isLastPage = response.isLastPage ?: true,
            listProductHistory = response.listProductHistoryResponse?.let {
                // This runs only for a non-null list, so without "list" the model's
                // listProductHistory stays null.
                ProductHistoryResponse.toListProductHistory(it)
            }
        )
    }
}
