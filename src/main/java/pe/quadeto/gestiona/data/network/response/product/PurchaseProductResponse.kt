package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.PurchaseProduct

class PurchaseProductResponse (
    @b_2("id") val id : String?,
    @b_2("name") val name : String?,
    @b_2("measurement") val measurement : String?,
    @b_2("buyPrice") val buyPriceResponse : UnitPrecisionResponse?,
    @b_2("salePrice") val salePriceResponse : UnitPrecisionResponse?,
    @b_2("brand") val brandResponse : UnitInformationResponse?,
    @b_2("category") val categoryResponse : CategoryResponse?,
    @b_2("unit") val unitProductResponse: UnitProductResponse?,
    @b_2("quantity") val quantity : Double?,
    @b_2("inventoryProductId") val inventoryProductId : String?
) {

    companion object {

        /**
         * Keeps input order. The element mapper is private, so outside code can only map whole
         * lists.
         */
        fun toListPurchaseProduct(listPurchaseProductResponse : List<PurchaseProductResponse>) : List<PurchaseProduct> {

            return listPurchaseProductResponse.map {
                toPurchaseProduct(it)
            }

        }

        /**
         * Only id and quantity get defaults, empty string and 0.0; name, measurement and
         * inventoryProductId pass through as null. Each nested object stays null when absent
         * instead of being built empty.
         */
        private fun toPurchaseProduct(response : PurchaseProductResponse) : PurchaseProduct {
            return PurchaseProduct(
                id = response.id ?: "",
                name = response.name,
                measurement = response.measurement,
                buyPrice = response.buyPriceResponse?.let {
                    UnitPrecisionResponse.toUnitPrecision(it)
                },
                salePrice = response.salePriceResponse?.let {
                    UnitPrecisionResponse.toUnitPrecision(it)
                },
                brand = response.brandResponse?.let {
                    UnitInformationResponse.toUnitInformation(it)
                },
                category = response.categoryResponse?.let {
                    CategoryResponse.toCategory(it)
                },
                unitProduct = response.unitProductResponse?.let {
                    UnitProductResponse.toUnitProduct(it)
                },
                quantity = response.quantity ?: 0.0,
                inventoryProductId = response.inventoryProductId,
                null
            )
        }

    }
}
