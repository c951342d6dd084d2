package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.OrderProduct

/**
 * Most annotation keys omit the Response suffix of their properties. The "tax" key holds a plain
 * String, while "igv" is a UnitPrecisionResponse.
 */
class OrderProductResponse(
    @b_2("id") val id: String?,
    @b_2("name") val name: String?,
    @b_2("brand") val brandResponse: UnitInformationResponse?,
    @b_2("quantity") val quantity: Double?,
    @b_2("quantityFake") val quantityFake: Double?,
    @b_2("quantityTotal") val quantityTotal: Double?,
    @b_2("measurement") val measurement: String?,

    @b_2("unit") val unitProductResponse: UnitProductResponse?,
    @b_2("buyPrice") val buyPriceResponse: UnitPrecisionResponse?,
    @b_2("salePrice") val salePriceResponse: UnitPrecisionResponse?,
    @b_2("discount") val discountResponse: UnitPrecisionResponse?,
    @b_2("igv") val igvResponse: UnitPrecisionResponse?,
    @b_2("tax") val taxName: String?,
    @b_2("subtotal") val subtotalResponse: UnitPrecisionResponse?,
    @b_2("total") val totalResponse: UnitPrecisionResponse?,
    @b_2("category") val categoryResponse: CategoryResponse?,

    @b_2("inventoryProductId") val inventoryProductId: String?,
    @b_2("inventoryProduct") val inventoryProductResponse: InventoryProductResponse?,
) {

    companion object {
        /**
         * Builds one product per response and keeps the input order. An empty list gives an empty
         * list.
         */
        fun toListOrderProduct(listOrderProductResponse: List<OrderProductResponse>): List<OrderProduct> =
            ArrayList<OrderProduct>().apply {
                listOrderProductResponse.forEach { add(toOrderProduct(it)) }
            }

        /**
         * The nested objects stay null when missing, but id and the three quantities get defaults.
         * A missing id becomes an empty string and a missing quantity becomes 0.0, so an absent
         * quantity and a zero one look the same afterwards. inventoryProductId is copied even when
         * inventoryProduct is null.
         */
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
