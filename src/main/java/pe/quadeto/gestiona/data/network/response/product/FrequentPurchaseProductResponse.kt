/*
 * Gson fills this nullable shape from the JSON, and the companion turns it into the
 * FrequentPurchaseProduct model. toListFrequentPurchaseProduct runs toFrequentPurchaseProduct once
 * per element, in input order. toFrequentPurchaseProduct passes the nested price to
 * UnitPrecisionResponse and the nested inventory product to InventoryProductResponse for
 * conversion.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.FrequentPurchaseProduct

class FrequentPurchaseProductResponse constructor(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("buyPrice")
    val buyPriceResponse: UnitPrecisionResponse?,
    @field:SerializedName("quantity")
    val quantity: Double?,
    @field:SerializedName("inventoryProductId")
    val inventoryProductId: String?,
    @field:SerializedName("inventoryProduct")
    val inventoryProductResponse: InventoryProductResponse?
){
    companion object{
        fun toFrequentPurchaseProduct(
            response: FrequentPurchaseProductResponse
        ): FrequentPurchaseProduct {
            // A missing id becomes "" and a missing quantity becomes 0.0. Name, inventoryProductId
            // and both nested objects stay null when absent, because let is skipped on null.
            return FrequentPurchaseProduct(response.id ?: "",
                response.name, response.buyPriceResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                response.quantity ?: 0.0,
                response.inventoryProductId, response.inventoryProductResponse?.let { InventoryProductResponse.toInventoryProduct(it) })
        }

        fun toListFrequentPurchaseProduct(
            listFrequentPurchaseProductResponse: List<FrequentPurchaseProductResponse>
        ): List<FrequentPurchaseProduct> {
            // The list is presized to the input size, so it never has to grow. An empty input
            // returns an empty list.
            val listFrequentPurchaseProduct = ArrayList<FrequentPurchaseProduct>(listFrequentPurchaseProductResponse.size)
            listFrequentPurchaseProductResponse.forEach {
                val frequentPurchaseProduct = toFrequentPurchaseProduct(
                    response = it
                )
                listFrequentPurchaseProduct.add(frequentPurchaseProduct)
            }
            return listFrequentPurchaseProduct
        }
    }
}
