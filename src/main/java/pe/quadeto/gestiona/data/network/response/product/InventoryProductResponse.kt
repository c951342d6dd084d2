package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.ktx.limitStockValidated
import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.ktx.unlimitedStockValidated
import m9.b_2
import pe.quadeto.gestiona.common.model.InventoryProduct

/**
 * Some property names differ from the wire keys: "brand" is brandResponse, "unit" is
 * unitProductResponse and "grossWeightMeasurement" is grossWeightMeasurementResponse. Renaming a
 * property must keep its annotation string.
 */
class InventoryProductResponse(
    @b_2("id")
    val id: String,
    @b_2("brand")
    val brandResponse: UnitInformationResponse?,
    @b_2("image")
    val image: String?,
    @b_2("buyPrice")
    val buyPriceResponse: UnitPrecisionResponse?,
    @b_2("category")
    val categoryResponse: CategoryResponse?,
    @b_2("isUnlimitedStock")
    val isUnlimitedStock: Boolean?,
    @b_2("name")
    val name: String?,
    @b_2("salePrice")
    val salePriceResponse: UnitPrecisionResponse?,
    @b_2("stock")
    val stock: Double?,
    @b_2("stockFake")
    val stockFake: Double?,
    @b_2("stockTotal")
    val stockTotal: Double?,
    @b_2("unit")
    val unitProductResponse: UnitProductResponse?,
    @b_2("measurement")
    val measurement: String?,
    @b_2("sunatCode")
    val sunatCode: String?,
    @b_2("limitOfStock")
    val limitOfStock: Double?,
    @b_2("grossWeight")
    val grossWeight: String?,
    @b_2("grossWeightMeasurement")
    val grossWeightMeasurementResponse: UnitProductResponse?,
    @b_2("weight")
    val weight: Double?,
    @b_2("weightMeasurement")
    val weightMeasurement: UnitProductResponse?
) {
    companion object {
        /**
         * groupType defaults to an empty string when no group is given. The stock values use the
         * shared stock validators, and limitOfStock uses its own validator. weight is passed
         * through unchanged, so it can stay null, while grossWeight is a string and is emptied.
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
         * Leaves groupType at its default for every product, in input order.
         */
        fun toListInventoryProduct(listInventoryProductResponse: List<InventoryProductResponse>): List<InventoryProduct> {
            val listInventoryProducts = ArrayList<InventoryProduct>()

            for (inventoryProductResponse in listInventoryProductResponse) {
                listInventoryProducts += toInventoryProduct(inventoryProductResponse)
            }

            return listInventoryProducts
        }

        /**
         * Same mapping as the overload above, but stamps the one given groupType on every product.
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
