/*
 * Converts order line items decoded by Gson into OrderProduct models, applying defaults to the
 * identifier and the three quantities. Nested objects such as brand, unit, the price and tax
 * amounts, category and inventory product each pass through their own response class's companion
 * mapper and stay null when absent. toListOrderProduct builds the result by calling toOrderProduct
 * for each element in order.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.OrderProduct

class OrderProductResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("brand") val brandResponse: UnitInformationResponse?,
    @SerializedName("quantity") val quantity: Double?,
    @SerializedName("quantityFake") val quantityFake: Double?,
    @SerializedName("quantityTotal") val quantityTotal: Double?,
    @SerializedName("measurement") val measurement: String?,

    @SerializedName("unit") val unitProductResponse: UnitProductResponse?,
    @SerializedName("buyPrice") val buyPriceResponse: UnitPrecisionResponse?,
    @SerializedName("salePrice") val salePriceResponse: UnitPrecisionResponse?,
    @SerializedName("discount") val discountResponse: UnitPrecisionResponse?,
    @SerializedName("igv") val igvResponse: UnitPrecisionResponse?,
    @SerializedName("tax") val taxName: String?,
    @SerializedName("subtotal") val subtotalResponse: UnitPrecisionResponse?,
    @SerializedName("total") val totalResponse: UnitPrecisionResponse?,
    @SerializedName("category") val categoryResponse: CategoryResponse?,

    @SerializedName("inventoryProductId") val inventoryProductId: String?,
    @SerializedName("inventoryProduct") val inventoryProductResponse: InventoryProductResponse?,
) {

    companion object {
        fun toListOrderProduct(listOrderProductResponse: List<OrderProductResponse>): List<OrderProduct> =
            ArrayList<OrderProduct>().apply {
                // Appends items in input order, so an empty input yields an empty list.
                listOrderProductResponse.forEach { add(toOrderProduct(it)) }
            }

        fun toOrderProduct(response: OrderProductResponse): OrderProduct = response.run {
            OrderProduct(
                id = id.orEmpty(),
                name = name,
                brand = brandResponse?.let { UnitInformationResponse.toUnitInformation(it) },
                quantity = quantity ?: 0.0,
                quantityFake = quantityFake ?: 0.0,
                quantityTotal = quantityTotal ?: 0.0,
                measurement = measurement,
                taxName = taxName,
                unitProduct = unitProductResponse?.let { UnitProductResponse.toUnitProduct(it) },
                buyPrice = buyPriceResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                salePrice = salePriceResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                discount = discountResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                igv = igvResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                subtotal = subtotalResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                total = totalResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                category = categoryResponse?.let { CategoryResponse.toCategory(it) },

                inventoryProductId = inventoryProductId,
                inventoryProduct = inventoryProductResponse?.let { InventoryProductResponse.toInventoryProduct(it) },
            )
        }
    }

}
