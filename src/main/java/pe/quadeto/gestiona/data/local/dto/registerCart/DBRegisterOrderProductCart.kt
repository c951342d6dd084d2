/*
 * Maps order cart product lines between the shared OrderProductCart model and a flat record for
 * local storage, in both directions. The record keeps the linked inventory product only as its id,
 * taken from inventoryProduct when converting in, while the conversion out copies every other
 * field and leaves inventoryProductId behind.
 */
package pe.quadeto.gestiona.data.local.dto.registerCart

import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UnitPrecision

data class DBRegisterOrderProductCart(
    val id : String,
    val createdAt : String?,
    val updatedAt : String?,
    val name : String?,
    val quantity : Double?,
    val buyPrice : UnitPrecision?,
    val salePrice : UnitPrecision?,
    val discount : UnitPrecision?,
    val igv : UnitPrecision?,
    val subtotal: UnitPrecision?,
    val total: UnitPrecision?,
    val isHasStockAlert : Boolean,
    val tax: Tax?,
    val inventoryProductId: String?,
    val orderCartId: String?
){
    /**
     * Builds the model field by field; inventoryProductId is not passed, so the model gets its
     * constructor default for the inventory product.
     */
    fun dbRegisterOrderProductCartToOrderProduct() = OrderProductCart(
        id = id,
        createdAt = createdAt,
        updatedAt = updatedAt,
        name = name,
        tax = tax,
        quantity = quantity,
        buyPrice = buyPrice,
        salePrice = salePrice,
        discount = discount,
        igv = igv,
        subtotal = subtotal,
        total = total,
        isHasStockAlert = isHasStockAlert,
        orderCartId = orderCartId
    )

    companion object{

        // A null receiver yields null rather than an empty list, while an empty list maps to an
        // empty list.
        fun List<DBRegisterOrderProductCart>?.mapListDBRegisterOrderProductCartToListOrderProductCart() = this?.map {
            dbRegisterOrderProductCart -> dbRegisterOrderProductCart.dbRegisterOrderProductCartToOrderProduct()
        }

        fun List<OrderProductCart>.mapListOrderProductCartToListDBRegisterOrderProductCart() = this.map {
            orderProductCart -> orderProductCart.orderProductCartDBRegisterOrderProductCart()
        }

        // The safe call stores a null inventoryProductId when the model has no inventory product
        // attached.
        fun OrderProductCart.orderProductCartDBRegisterOrderProductCart() = DBRegisterOrderProductCart(
            id = this.id,
            createdAt = this.createdAt,
            updatedAt = this.updatedAt,
            name = this.name,
            tax = this.tax,
            quantity = this.quantity,
            buyPrice = this.buyPrice,
            salePrice = this.salePrice,
            discount = this.discount,
            igv = this.igv,
            subtotal = this.subtotal,
            total = this.total,
            isHasStockAlert = this.isHasStockAlert,
            inventoryProductId = this.inventoryProduct?.id,
            orderCartId = this.orderCartId
        )
    }
}
