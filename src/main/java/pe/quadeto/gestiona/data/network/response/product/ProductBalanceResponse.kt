package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.ProductBalance

/**
 * Balance for one product: quantity sold plus sale, purchase and profit totals.
 */
class ProductBalanceResponse(
    @b_2("id") val id: String?,
    @b_2("name") val name: String?,
    @b_2("unit") val unit: String?,
    @b_2("brand") val brand: String?,
    @b_2("quantity") val quantity: Double?,
    @b_2("total_sale") val totalSaleResponse: UnitPrecisionResponse?,
    @b_2("total_purchase") val totalPurchaseResponse: UnitPrecisionResponse?,
    @b_2("total_profit") val totalProfitResponse: UnitPrecisionResponse?,
) {

    companion object {

        /**
         * Returns ProductBalance models, not responses, in input order. An empty input gives an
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
         * Missing text fields become empty strings and a missing quantity becomes 0.0, which looks
         * the same as a real zero. Each total is converted separately, so one missing total stays
         * null without affecting the others.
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
