/*
 * Converts order cart product lines between the shared OrderProductCart model and a flat
 * local-storage row, copying each field one to one. Going to storage, the nested inventory product
 * is reduced to its id; coming back, the row is turned into the model without that id. The list
 * helpers apply the single-item converters element by element and keep the order.
 */
package pe.quadeto.gestiona.data.local.dto.telneRelCart

import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * Row shape for one product line of a cart. Only id is non-null, and orderCartId ties the line to
 * its cart.
 */
data class DBTelneRelOrderProductCart(
    val id: String,
    val createdAt: String?,
    val updatedAt: String?,
    val name: String?,
    val quantity: Double?,
    val buyPrice: UnitPrecision?,
    val salePrice: UnitPrecision?,
    val discount: UnitPrecision?,
    val igv: UnitPrecision?,
    val subtotal: UnitPrecision?,
    val total: UnitPrecision?,
    val isHasStockAlert: Boolean,
    val isFromService: Boolean,
    val isShowed: Boolean,
    val tax: Tax?,
    val inventoryProductId: String?,

    val orderCartId: String?,
){

    companion object {
        /**
         * Maps each element in order, so an empty list gives an empty list.
         */
        fun List<OrderProductCart>.mapListOrderProductCartToListDBTelneRelOrderProductCart(): List<DBTelneRelOrderProductCart> {
            return this.map { it.orderProductCartDBTelneRelOrderProductCart() }
        }

        /**
         * Accepts a null list and returns null for it, so callers can tell a missing list from an
         * empty one.
         */
        fun List<DBTelneRelOrderProductCart>?.mapListDBTelneRelOrderProductCartToListOrderProductCart(): List<OrderProductCart>? {
            return this?.map {
                it.dbTelneRelOrderProductCartToOrderProduct()
            }
        }

        /**
         * inventoryProductId becomes null when the line has no inventory product.
         */
        fun OrderProductCart.orderProductCartDBTelneRelOrderProductCart(): DBTelneRelOrderProductCart {
            return DBTelneRelOrderProductCart(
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
                isFromService = this.isFromService,
                isShowed = this.isShowed,
                inventoryProductId = this.inventoryProduct?.id,
                orderCartId = this.orderCartId,
            )
        }
    }

    /**
     * inventoryProductId is not handed to the model here, so reading a row back does not rebuild
     * the inventory product link.
     */
    fun dbTelneRelOrderProductCartToOrderProduct(): OrderProductCart {
        return OrderProductCart(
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
            isFromService = isFromService,
            isShowed = isShowed,
            orderCartId = orderCartId,
        )
    }

}
