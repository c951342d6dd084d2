/*
 * Represents a product with its pricing, stock and unit data as Gson decodes it from JSON, and
 * maps it to the InventoryProduct model. Nested objects such as brand, category, prices and units
 * are each converted by their own response type's companion mapper, but only when present. Text
 * fields default to empty strings, and stock numbers pass through the ktx validation extensions.
 * Two list mappers feed each element into the single-item mapper: one leaves groupType at its
 * default, and the other puts the same groupType on every product.
 */
package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.ktx.limitStockValidated
import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.ktx.unlimitedStockValidated
import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.InventoryProduct

/**
 * Several Kotlin property names carry a Response suffix that the JSON keys lack, for example
 * brandResponse is read from brand. Only the SerializedName value decides which key fills a
 * property, so renaming a property does not change parsing, but editing an annotation does.
 */
class InventoryProductResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("brand")
    val brandResponse: UnitInformationResponse?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("buyPrice")
    val buyPriceResponse: UnitPrecisionResponse?,
    @SerializedName("category")
    val categoryResponse: CategoryResponse?,
    @SerializedName("isUnlimitedStock")
    val isUnlimitedStock: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("salePrice")
    val salePriceResponse: UnitPrecisionResponse?,
    @SerializedName("stock")
    val stock: Double?,
    @SerializedName("stockFake")
    val stockFake: Double?,
    @SerializedName("stockTotal")
    val stockTotal: Double?,
    @SerializedName("unit")
    val unitProductResponse: UnitProductResponse?,
    @SerializedName("measurement")
    val measurement: String?,
    @SerializedName("sunatCode")
    val sunatCode: String?,
    @SerializedName("limitOfStock")
    val limitOfStock: Double?,
    @SerializedName("grossWeight")
    val grossWeight: String?,
    @SerializedName("grossWeightMeasurement")
    val grossWeightMeasurementResponse: UnitProductResponse?,
    @SerializedName("weight")
    val weight: Double?,
    @SerializedName("weightMeasurement")
    val weightMeasurement: UnitProductResponse?
) {
    companion object {
        /**
         * grossWeight is text and becomes an empty string when null, while weight is a Double
         * copied as is, null included. By contrast, the stock amounts and limitOfStock go through
         * validation extensions. groupType is an empty string when the caller does not pass one.
         */
        fun toInventoryProduct(
            response: InventoryProductResponse,
            groupType: String = ""
        ) = InventoryProduct(
            id = response.id,
            brand = response.brandResponse?.let { UnitInformationResponse.toUnitInformation(it) },
            image = response.image.orEmpty(),
            buyPrice = response.buyPriceResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            category = response.categoryResponse?.let { CategoryResponse.toCategory(it) },
            isUnlimitedStock = response.isUnlimitedStock.unlimitedStockValidated(),
            name = response.name.orEmpty(),
            salePrice = response.salePriceResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            stock = response.stock.stockValidated(),
            stockFake = response.stockFake.stockValidated(),
            stockTotal = response.stockTotal.stockValidated(),
            unitProduct = response.unitProductResponse?.let { UnitProductResponse.toUnitProduct(it) },
            measurement = response.measurement.orEmpty(),
            sunatCode = response.sunatCode.orEmpty(),
            limitOfStock = response.limitOfStock.limitStockValidated(),
            grossWeight = response.grossWeight.orEmpty(),
            grossWeightMeasurement = response.grossWeightMeasurementResponse?.let { UnitProductResponse.toUnitProduct(it) },
            weight = response.weight,
            weightMeasurement = response.weightMeasurement?.let { UnitProductResponse.toUnitProduct(it) },
            groupType = groupType
        )

        /**
         * Leaves groupType at its default for each product; an empty input yields an empty list.
         */
        fun toListInventoryProduct(listInventoryProductResponse: List<InventoryProductResponse>): List<InventoryProduct> {
            val listInventoryProducts = ArrayList<InventoryProduct>()

            for (inventoryProductResponse in listInventoryProductResponse) {
                listInventoryProducts += toInventoryProduct(inventoryProductResponse)
            }

            return listInventoryProducts
        }

        /**
         * Every product in the result shares the one groupType passed in, and the output keeps
         * input order.
         */
        fun toListInventoryProduct(
            listInventoryProductResponse: List<InventoryProductResponse>,
            groupType: String
        ): List<InventoryProduct> {
            val listInventoryProducts = ArrayList<InventoryProduct>()

            for (inventoryProductResponse in listInventoryProductResponse) {
                listInventoryProducts += toInventoryProduct(inventoryProductResponse, groupType)
            }

            return listInventoryProducts
        }
    }
}
