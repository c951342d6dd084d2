/*
 * Holds one page of product balances, with a row count, paging fields, sale, purchase and profit
 * totals, and the item list, and maps it to DataProductBalance. Missing counters become 0, and
 * each total goes through UnitPrecisionResponse only when it is present. The last-page flag is set
 * after the model is built, so DataProductBalance must keep isLastPage writable.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.DataProductBalance

class DataProductBalanceResponse(

    @SerializedName("rowsFound")
    val rowsFound: Int?,

    @SerializedName("currentPage")
    val currentPage: Int?,

    @SerializedName("nextPage")
    val nextPage: Int?,

    @SerializedName("isLastPage")
    val isLastPage: Boolean?,

    @SerializedName("total_sale")
    val totalSaleResponse: UnitPrecisionResponse?,

    @SerializedName("total_purchase")
    val totalPurchaseResponse: UnitPrecisionResponse?,

    @SerializedName("total_profit")
    val totalProfitResponse: UnitPrecisionResponse?,

    @SerializedName("list")
    val listProductBalanceResponse: List<ProductBalanceResponse>?
) {
    companion object {
        /**
         * Here the list is never null, and an empty list also marks the page as last.
         */
        fun toDataProductBalance(response: DataProductBalanceResponse): DataProductBalance {
            // The model is built before the flag is adjusted, because the last-page rule reads the
            // list after the empty-list default is applied and not the raw response list.
            val productBalance = DataProductBalance(
                rowsFound = response.rowsFound ?: 0,
                currentPage = response.currentPage ?: 0,
                nextPage = response.nextPage ?: 0,
                isLastPage = response.isLastPage ?: true,
                totalSale = response.totalSaleResponse?.let {
                    // A missing total stays null in the model, and the same holds for the purchase
                    // and profit totals below.
                    UnitPrecisionResponse.toUnitPrecision(it)
                },
                totalPurchase = response.totalPurchaseResponse?.let {
                    UnitPrecisionResponse.toUnitPrecision(it)
                },
                totalProfit = response.totalProfitResponse?.let {
                    UnitPrecisionResponse.toUnitPrecision(it)
                },
                listProductBalance = response.listProductBalanceResponse?.let {
                    ProductBalanceResponse.toListProductBalanceResponse(it)
                } ?: emptyList()
            )
            // Keeps the server's isLastPage, and an empty page is always last.
            productBalance.isLastPage = productBalance.isLastPage || productBalance.listProductBalance.isEmpty()
            // Example: if the server sends isLastPage false with an empty list, the result is
            // true. If the server sends null, the default of true already holds whatever the list
            // contains.
            return productBalance
        }
    }
}
