/*
 * Holds an inventory product as stored with a delivery-invoicing cart and converts it to and from
 * the shared InventoryProduct model. The instance method and the companion extension copy each of
 * this class's fields across by position, and the two list helpers map element by element using
 * those single-item conversions.
 */
package pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart

import pe.quadeto.gestiona.common.model.Category
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * Field order matters: the reverse conversion fills this constructor by position, ending with
 * grossWeight, grossWeightMeasurement, category.
 */
data class DBInvoicingDeliveryInventoryProductCart(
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
    val grossWeight : String?,
    val grossWeightMeasurement : UnitProduct?,
    val category: Category?
){
    /**
     * Arguments go by position except category, which is named and sits fifteenth here, ahead of
     * the two gross-weight values, whereas in this class it is the last field.
     */
    fun dbInvoicingDeliveryInventoryProductCartToInventoryProduct(): InventoryProduct = InventoryProduct(
        id,
        brand,
        image,
        name,
        stock,
        stockFake,
        stockTotal,
        measurement,
        sunatCode,
        limitOfStock,
        isUnlimitedStock,
        buyPrice,
        salePrice,
        unitProduct,
        category = category,
        grossWeight,
        grossWeightMeasurement
    )

    companion object{
        fun InventoryProduct.inventoryProductToDBInvoicingDeliveryInventoryProductCart(): DBInvoicingDeliveryInventoryProductCart = DBInvoicingDeliveryInventoryProductCart(
            id,
            brand,
            image,
            name,
            stock,
            stockFake,
            stockTotal,
            measurement,
            sunatCode,
            limitOfStock,
            isUnlimitedStock,
            buyPrice,
            salePrice,
            unitProduct,
            grossWeight,
            grossWeightMeasurement,
            category
        )

        // A null list yields null rather than an empty list, and an empty list yields an empty
        // list.
        fun List<DBInvoicingDeliveryInventoryProductCart>?.mapDBInvoicingDeliveryInventoryProductCartToInventoryProductList(): List<InventoryProduct>? = this?.map { it.dbInvoicingDeliveryInventoryProductCartToInventoryProduct() }
        // Unlike the reverse helper, this one accepts only a non-null list and never returns null.
        fun List<InventoryProduct>.mapInventoryProductToDBInvoicingDeliveryInventoryProductCartList(): List<DBInvoicingDeliveryInventoryProductCart> = this.map { it.inventoryProductToDBInvoicingDeliveryInventoryProductCart()}
    }
}
