/*
 * Holds a voucher cart entry as a flat record with the same seventeen fields as InventoryProduct,
 * and converts between the two in both directions. Each conversion passes every field through by
 * name, unchanged. The list helpers apply the single-item conversions with map, so order and
 * length are kept.
 */
package pe.quadeto.gestiona.data.local.dto.voucherCart

import pe.quadeto.gestiona.common.model.Category
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

data class DBVoucherInventoryProductCart(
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
     * Builds the domain model from this record. A field added to either class has to be added here
     * and in the reverse conversion, or it is lost on a round trip.
     */
    fun dbVoucherInventoryProductCartToInventoryProduct() = InventoryProduct(
        id = id,
        brand = brand,
        image = image,
        name = name,
        stock = stock,
        stockFake = stockFake,
        stockTotal =  stockTotal,
        measurement = measurement,
        sunatCode = sunatCode,
        limitOfStock = limitOfStock,
        isUnlimitedStock = isUnlimitedStock,
        buyPrice = buyPrice,
        salePrice = salePrice,
        unitProduct = unitProduct,
        grossWeight = grossWeight,
        grossWeightMeasurement = grossWeightMeasurement,
        category = category
    )

    /**
     * These are extensions declared inside the companion, so callers outside the class need the
     * companion in scope, for example by importing them through
     * DBVoucherInventoryProductCart.Companion.
     */
    companion object {
        fun InventoryProduct.inventoryProductDBVoucherInventoryProductCart() =
            DBVoucherInventoryProductCart(
                id = this.id,
                brand = this.brand,
                image = this.image,
                name = this.name,
                stock = this.stock,
                stockFake = this.stockFake,
                stockTotal =  this.stockTotal,
                measurement = this.measurement,
                sunatCode = this.sunatCode,
                limitOfStock = this.limitOfStock,
                isUnlimitedStock = this.isUnlimitedStock,
                buyPrice = this.buyPrice,
                salePrice = this.salePrice,
                unitProduct = this.unitProduct,
                grossWeight = this.grossWeight,
                grossWeightMeasurement = this.grossWeightMeasurement,
                category = this.category
            )

        // The receiver is nullable, so a null list returns null rather than an empty list, and an
        // empty list returns an empty list.
        fun List<DBVoucherInventoryProductCart>?.mapDBListVoucherInventoryProductCartToListInventoryProduct() =
            this?.map { it.dbVoucherInventoryProductCartToInventoryProduct() }

        // Unlike the reverse helper, the receiver here is non-null, so this always returns a list
        // of the same size as the input.
        fun List<InventoryProduct>.mapListInventoryProductToListDBVoucherInventoryProductCartPart() =
            map { it.inventoryProductDBVoucherInventoryProductCart() }
    }
}
