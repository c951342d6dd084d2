/*
 * Converts cart rows between a local storage shape and the shared InventoryProduct model by
 * copying each field under the same name, so neither direction changes any value. A member
 * function converts one row to the model, and companion extension functions do the reverse and
 * apply both directions to whole lists. A new field is carried through only if both single-item
 * mappers here are updated.
 */
package pe.quadeto.gestiona.data.local.dto.jalbeViaCart

import pe.quadeto.gestiona.common.model.Category
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * As a data class, equality, hashCode and copy cover all seventeen constructor properties.
 */
data class DBJalbeViaInventoryProductCart(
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
    val category: Category?,
) {
    /**
     * Nullable fields such as brand, the prices and category pass through unchanged, including
     * null.
     */
    fun dbJalbeViaInventoryProductCartToInventoryProduct() = InventoryProduct(
        id = id,
        brand = brand,
        image = image,
        name = name,
        stock = stock,
        stockFake = stockFake,
        stockTotal = stockTotal,
        measurement = measurement,
        sunatCode = sunatCode,
        limitOfStock = limitOfStock,
        isUnlimitedStock = isUnlimitedStock,
        unitProduct = unitProduct,
        buyPrice = buyPrice,
        salePrice = salePrice,
        grossWeight = grossWeight,
        grossWeightMeasurement = grossWeightMeasurement,
        category = category
    )
    /**
     * The extensions sit inside the companion, so code outside this class must import them from
     * its Companion to call them.
     */
    companion object{
        fun InventoryProduct.inventoryProductToDBJalbeViaInventoryProductCart() =
            DBJalbeViaInventoryProductCart(
                id = id,
                brand = brand,
                image = image,
                name = name,
                stock = stock,
                stockFake = stockFake,
                stockTotal = stockTotal,
                measurement = measurement,
                sunatCode = sunatCode,
                limitOfStock = limitOfStock,
                isUnlimitedStock = isUnlimitedStock,
                unitProduct = unitProduct,
                buyPrice = buyPrice,
                salePrice = salePrice,
                grossWeight = grossWeight,
                grossWeightMeasurement = grossWeightMeasurement,
                category = category
            )
        // A null receiver yields null rather than an empty list, while an empty list yields an
        // empty list; order is kept.
        fun List<DBJalbeViaInventoryProductCart>?.mapDBJalbeViaInventoryProductCartToInventoryProductList() =
            this?.map { it.dbJalbeViaInventoryProductCartToInventoryProduct() }

        // The receiver is non-null, so the result is never null and keeps the input order.
        fun List<InventoryProduct>.mapInventoryProductToDBJalbeViaInventoryProductCartList() =
            this.map { it.inventoryProductToDBJalbeViaInventoryProductCart() }
    }
}
