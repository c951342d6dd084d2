/*
 * Describes one product line of a purchase as received from JSON and turns it into the domain
 * PurchasePay counterpart PurchaseProduct. Only toListPurchaseProduct is public; it maps each
 * element through the private single-item converter, which hands each nested object (prices,
 * brand, category, unit) to that type's own companion converter. PurchaseResponse calls the list
 * converter for its purchaseProducts array.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.PurchaseProduct

class PurchaseProductResponse (
    @SerializedName("id") val id : String?,
    @SerializedName("name") val name : String?,
    @SerializedName("measurement") val measurement : String?,
    @SerializedName("buyPrice") val buyPriceResponse : UnitPrecisionResponse?,
    @SerializedName("salePrice") val salePriceResponse : UnitPrecisionResponse?,
    @SerializedName("brand") val brandResponse : UnitInformationResponse?,
    @SerializedName("category") val categoryResponse : CategoryResponse?,
    @SerializedName("unit") val unitProductResponse: UnitProductResponse?,
    @SerializedName("quantity") val quantity : Double?,
    @SerializedName("inventoryProductId") val inventoryProductId : String?
) {

    companion object {

        /**
         * Order and length are kept, and the private element converter below is reachable only
         * through this method.
         */
        fun toListPurchaseProduct(listPurchaseProductResponse : List<PurchaseProductResponse>) : List<PurchaseProduct> {

            return listPurchaseProductResponse.map {
                toPurchaseProduct(it)
            }

        }

        private fun toPurchaseProduct(response : PurchaseProductResponse) : PurchaseProduct {
            // Only id and quantity get defaults ("" and 0.0); name, measurement and
            // inventoryProductId stay nullable, and each nested object stays null when absent. The
            // last argument is passed by position and is always null.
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
