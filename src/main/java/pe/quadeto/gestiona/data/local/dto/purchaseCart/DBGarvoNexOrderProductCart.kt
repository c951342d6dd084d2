/*
 * Converts purchase-cart order products between the shared model and a flat storage record. Going
 * to storage, the nested inventory product is reduced to its id; coming back, that id isn't used,
 * so a round trip doesn't restore the product. The list helpers apply the single-item conversions
 * to each element in order.
 */
package pe.quadeto.gestiona.data.local.dto.purchaseCart

import pe.quadeto.gestiona.common.model.Category
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct

data class DBGarvoNexOrderProductCart(
    val id: String,
    val name: String?,
    val quantity: Double?,
    val buyPrice: UnitPrecision?,
    val inventoryProductId: String?,
    val orderCartId: String,
    val brand: UnitInformation?,
    val unitProduct: UnitProduct?,
    val category: Category?,
    val salePrice: UnitPrecision?,
    val isSaveInventory: Boolean?
){
    companion object{
        /**
         * A null list yields null rather than an empty list.
         */
        fun List<DBGarvoNexOrderProductCart>?.mapListDBGarvoNexOrderProductCartToListOrderProductCart(): List<OrderProductPurchaseCart>? =
            this?.map { it.dbTelneRelOrderProductCartToOrderProduct() }

        /**
         * Arguments are positional, so they must follow the constructor's parameter order.
         * buyPrice and salePrice share a type, so swapping them would still compile. A null
         * inventoryProduct stores a null id.
         */
        fun OrderProductPurchaseCart.orderProductCartDBGarvoNexOrderProductCart(): DBGarvoNexOrderProductCart =
            DBGarvoNexOrderProductCart(
                this.id,
                this.name,
                this.quantity,
                this.buyPrice,
                this.inventoryProduct?.id,
                this.orderCartId,
                this.brand,
                this.unitProduct,
                this.category,
                this.salePrice,
                this.isSaveInventory
            )

        /**
         * Unlike the reverse helper, this takes a non-null list.
         */
        fun List<OrderProductPurchaseCart>.mapListOrderProductCartToListDBGarvoNexOrderProductCart(): List<DBGarvoNexOrderProductCart> =
            this.map { it.orderProductCartDBGarvoNexOrderProductCart() }
    }

    // The inventory product is left at its default; only its id is stored here.
    fun dbTelneRelOrderProductCartToOrderProduct(): OrderProductPurchaseCart{
        return OrderProductPurchaseCart(
            id = this.id,
            name = this.name,
            quantity = this.quantity,
            buyPrice = this.buyPrice,
            orderCartId = this.orderCartId,
            brand = this.brand,
            unitProduct = this.unitProduct,
            category = this.category,
            salePrice = this.salePrice,
            isSaveInventory = this.isSaveInventory
        )
    }
}
