/*
 * Maps per-product balance rows into ProductBalance. Each row holds a quantity plus sale, purchase
 * and profit totals, read from the snake_case keys total_sale, total_purchase and total_profit.
 * toListProductBalanceResponse loops over the rows and calls toProductBalance for each, and the
 * totals are converted through UnitPrecisionResponse.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.ProductBalance

class ProductBalanceResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("quantity") val quantity: Double?,
    @SerializedName("total_sale") val totalSaleResponse: UnitPrecisionResponse?,
    @SerializedName("total_purchase") val totalPurchaseResponse: UnitPrecisionResponse?,
    @SerializedName("total_profit") val totalProfitResponse: UnitPrecisionResponse?,
) {

    companion object {

        /**
         * Produces one ProductBalance per element in input order, and an empty input gives an
         * empty list.
         */
        fun toListProductBalanceResponse(listResponse: List<ProductBalanceResponse>): List<ProductBalance> {
            val listProductBalance: MutableList<ProductBalance> = ArrayList()
            for (response: ProductBalanceResponse in listResponse) {
                listProductBalance.add(this.toProductBalance(response = response))
            }
            return listProductBalance
        }

        /**
         * Strings default to empty and quantity to 0.0. Each total is passed to the companion's
         * toUnitPrecision as a function reference, which works the same as the lambda form used
         * elsewhere. A missing total stays null, so a row without quantity or total_profit gives
         * quantity 0.0 and a null totalProfit, while totalSale is still converted.
         */
        fun toProductBalance(response: ProductBalanceResponse): ProductBalance {
            return ProductBalance(
                id = response.id.orEmpty(),
                name = response.name.orEmpty(),
                unit = response.unit.orEmpty(),
                brand = response.brand.orEmpty(),
                quantity = response.quantity ?: 0.0,
                totalSale = response.totalSaleResponse?.let(block = UnitPrecisionResponse.Companion::toUnitPrecision),
                totalPurchase = response.totalPurchaseResponse?.let(block = UnitPrecisionResponse.Companion::toUnitPrecision),
                totalProfit = response.totalProfitResponse?.let(block = UnitPrecisionResponse.Companion::toUnitPrecision),
            )
        }
    }
}
