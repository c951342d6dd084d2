/*
 * Decodes a pending product from JSON and maps it into JalbeViaPendingProduct, converting each
 * nested price, unit, brand, category and weight object through its own mapper. Several properties
 * take names that differ from their keys: salePriceResponse reads "salePrice", unitProductResponse
 * reads "unit", brandResponse reads "brand" and categoryResponse reads "category".
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.JalbeViaPendingProduct

class JalbeViaPendingProductResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("inventoryProductId")
    val inventoryProductId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("salePrice")
    val salePriceResponse: UnitPrecisionResponse?,
    @SerializedName("unit")
    val unitProductResponse: UnitProductResponse?,
    @SerializedName("quantity")
    val quantity: Double?,
    @SerializedName("brand")
    val brandResponse: UnitInformationResponse?,
    @SerializedName("category")
    val categoryResponse: CategoryResponse?,
    @SerializedName("weightMeasurement")
    val weightMeasurement: UnitProductResponse?
) {
    companion object {
        /**
         * Only quantity gets a default: a missing or null "quantity" becomes 0.0. Every other
         * absent nested object, weightMeasurement included, stays null in the model.
         */
        fun toJalbeViaPendingProduct(response: JalbeViaPendingProductResponse) =
            JalbeViaPendingProduct(
                id = response.id,
                inventoryProductId = response.inventoryProductId,
                name = response.name,
                salePrice = response.salePriceResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                unit = response.unitProductResponse?.let { UnitProductResponse.toUnitProduct(it) },
                quantity = response.quantity ?: 0.0,
                brand = response.brandResponse?.let { UnitInformationResponse.toUnitInformation(it) },
                category = response.categoryResponse?.let { CategoryResponse.toCategory(it) },
                weightMeasurement = response.weightMeasurement?.let { UnitProductResponse.toUnitProduct(it) }
            )

        /**
         * Converts each element in input order, so an empty list gives an empty list.
         */
        fun toListJalbeViaPendingProduct(
            listJalbeViaPendingProductResponse: List<JalbeViaPendingProductResponse>
        ) = listJalbeViaPendingProductResponse.map {
            JalbeViaPendingProductResponse.toJalbeViaPendingProduct(it)
        }
    }
}
