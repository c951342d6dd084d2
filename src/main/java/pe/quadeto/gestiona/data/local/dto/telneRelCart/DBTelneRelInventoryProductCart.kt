/*
 * Mirrors the shared InventoryProduct model as a cart record and converts between the two shapes
 * field by field, in both directions. The member function turns a record into the model. Companion
 * extensions turn a model back into a record and map whole lists either way. Each conversion names
 * every property explicitly, so a new property must be added to both constructor calls to carry
 * across.
 */
package pe.quadeto.gestiona.data.local.dto.telneRelCart

import pe.quadeto.gestiona.common.model.Category
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * Nullable properties such as brand, prices, units, gross weight and category pass through as null
 * in both conversions; nothing is given a default here.
 */
data class DBTelneRelInventoryProductCart(
    val id: String,
    val brand: UnitInformation?,
    val image: String,
    val name: String,
    val stock: Double,
    val stockFake: Double,
    val stockTotal: Double,
    val measurement: String,
    val sunatCode: String,
    val limitOfStock: Double,
    val isUnlimitedStock: Boolean,
    val buyPrice: UnitPrecision?,
    val salePrice: UnitPrecision?,
    val unitProduct: UnitProduct?,
    val grossWeight: String?,
    val grossWeightMeasurement: UnitProduct?,
    val category: Category?
) {
    /**
     * Copies every property unchanged, with no derivation or validation, so a zero or negative
     * stock value reaches the model as is.
     */
    fun dbTelneRelInventoryProductCartToInventoryProduct(): InventoryProduct =
        InventoryProduct(
            id = id,
            brand = brand,
            image = image,
            name = name,
            stock = stock,
            stockFake = stockFake,
            stockTotal = stockTotal,
            measurement = measurement,
            sunatCode =  sunatCode,
            limitOfStock = limitOfStock,
            isUnlimitedStock = isUnlimitedStock,
            unitProduct = unitProduct,
            buyPrice = buyPrice,
            salePrice = salePrice,
            grossWeight = grossWeight,
            grossWeightMeasurement = grossWeightMeasurement,
            category = category,
        )
    /**
     * These are extension functions inside the companion, so callers must import them from the
     * companion before calling them on models or lists.
     */
    companion object{
        fun InventoryProduct.inventoryProductDBTelneRelInventoryProductCart(): DBTelneRelInventoryProductCart =
            DBTelneRelInventoryProductCart(
                id = id,
                brand = brand,
                image = image,
                name = name,
                stock = stock,
                stockFake = stockFake,
                stockTotal = stockTotal,
                measurement = measurement,
                sunatCode =  sunatCode,
                limitOfStock = limitOfStock,
                isUnlimitedStock = isUnlimitedStock,
                unitProduct = unitProduct,
                buyPrice = buyPrice,
                salePrice = salePrice,
                grossWeight = grossWeight,
                grossWeightMeasurement = grossWeightMeasurement,
                category = category,
            )

        // A null receiver returns null rather than an empty list; an empty list returns an empty
        // list, and element order is kept.
        fun List<DBTelneRelInventoryProductCart>?.mapListDBTelneRelInventoryProductCartToInventoryProduct(): List<InventoryProduct>? {
            return this?.map(
                DBTelneRelInventoryProductCart::dbTelneRelInventoryProductCartToInventoryProduct
            )
        }

        // The receiver is non-null, unlike the reverse mapping, so callers holding a nullable list
        // must handle null first.
        fun List<InventoryProduct>.mapListInventoryProductToListDBTelneRelInventoryProductCart(): List<DBTelneRelInventoryProductCart> =
            map { it.inventoryProductDBTelneRelInventoryProductCart() }
    }
}
