/*
 * Carries one page of purchases and converts it to DataPurchase. The page numbers fall back to 0
 * and the last-page flag falls back to true when the server leaves them out.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataPurchase

class DataPurchaseResponse(

    @SerializedName("currentPage")
    val currentPage: Int?,

    @SerializedName("nextPage")
    val nextPage: Int?,

    @SerializedName("isLastPage")
    val isLastPage: Boolean?,

    @SerializedName("list")
    val listPurchaseResponse: List<PurchaseResponse>?
) {
    companion object {
        fun toDataPurchase(response: DataPurchaseResponse) = DataPurchase(
            currentPage = response.currentPage ?: 0,
            nextPage = response.nextPage ?: 0,
            isLastPage = response.isLastPage ?: true,
            listPurchase = response.listPurchaseResponse?.let {
                // Each purchase is converted by PurchaseResponse, and a missing "list" key gives a
                // null listPurchase, not an empty one.
                PurchaseResponse.toListPurchase(it)
            }
        )
    }
}
