/*
 * Converts inventory products to and from a cart-registration record for local storage, copying
 * the same seventeen fields in both directions. Data leaves the domain through the companion
 * extensions and returns through the member converter. The list helpers apply those single-item
 * converters to each element in order. Only the list-to-domain helper accepts a null list.
 */
package pe.quadeto.gestiona.data.local.dto.registerCart

import pe.quadeto.gestiona.common.model.Category
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * Every field matches by name an argument of InventoryProduct, and the nullable fields (brand,
 * prices, unit, gross weight data, category) stay nullable.
 */
data class DBRegisterInventoryProductCart(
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
    val grossWeightMeasurement:UnitProduct?,
    val category: Category?
) {
    /**
     * Passes each property straight through with no conversion, so nested objects such as prices
     * and category are shared by reference rather than copied.
     */
    fun dbRegisterInventoryProductCartToInventoryProduct(): InventoryProduct {
        return InventoryProduct(id = id,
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
    }

    companion object {
        /**
         * Declared inside the companion object, so callers must have the companion's members in
         * scope to call it on an InventoryProduct.
         */
        fun InventoryProduct.inventoryProductDBRegisterInventoryProductCart(): DBRegisterInventoryProductCart {
            return DBRegisterInventoryProductCart(id = id,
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

        }

        /**
         * A null receiver yields null through the safe call, and an empty list yields an empty
         * list, so the result type is List<InventoryProduct>?.
         */
        fun List<DBRegisterInventoryProductCart>?.mapListDBRegisterInventoryProductCartToInventoryProduct() =
            this?.map {
                it.dbRegisterInventoryProductCartToInventoryProduct()
            }

        /**
         * The receiver is non-null, so the result is always a list with the same size and order as
         * the input.
         */
        fun List<InventoryProduct>.mapListInventoryProductToListDBRegisterInventoryProductCart() =
            map {
                it.inventoryProductDBRegisterInventoryProductCart()
            }
    }
}
