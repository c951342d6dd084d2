/*
 * Converts inventory products to and from a cart-shaped record stored locally, copying every field
 * one-to-one with no conversion. The instance method and the companion extension are inverses, and
 * the two list helpers apply them element by element, keeping order.
 */
package pe.quadeto.gestiona.data.local.dto.purchaseCart

import pe.quadeto.gestiona.common.model.Category
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * Mirrors InventoryProduct field for field, so a round trip through both mappers returns equal
 * values; a field added to both types must also be added to both mappers, or nothing copies it.
 */
data class DBGarvoNexInventoryProductCart(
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
     * Passes each property by name, so stock, stockFake and stockTotal stay distinct and
     * unaltered.
     */
    fun dbTelneRelInventoryProductCartToInventoryProduct() = InventoryProduct(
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
        buyPrice = buyPrice,
        salePrice = salePrice,
        unitProduct = unitProduct,
        grossWeight = grossWeight,
        grossWeightMeasurement = grossWeightMeasurement,
        category = category,
    )

    companion object {
        // Declared inside the companion object, this extension is only in scope where the
        // companion member is imported or visible.
        fun InventoryProduct.inventoryProductDBGarvoNexInventoryProductCart() =
            DBGarvoNexInventoryProductCart(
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
                buyPrice = buyPrice,
                salePrice = salePrice,
                unitProduct = unitProduct,
                grossWeight = grossWeight,
                grossWeightMeasurement = grossWeightMeasurement,
                category = category,
            )

        // The receiver is nullable: a null list yields null rather than an empty list, while an
        // empty list yields an empty list.
        fun List<DBGarvoNexInventoryProductCart>?.mapListDBGarvoNexInventoryProductCartToInventoryProduct() =
            this?.map { cart -> cart.dbTelneRelInventoryProductCartToInventoryProduct() }

        // The receiver is non-null, so the result is always a list of the same size.
        fun List<InventoryProduct>.mapListInventoryProductToListDBGarvoNexInventoryProductCart() =
            map { product ->
                product.inventoryProductDBGarvoNexInventoryProductCart()
            }

    }
}
