/*
 * Holds one product line of a voucher cart in a flat form for local storage and converts it to and
 * from the OrderProductCart model, singly or as whole lists. Going to storage, the nested
 * inventory product is reduced to its id; coming back, the other fields are copied across by name.
 */
package pe.quadeto.gestiona.data.local.dto.voucherCart

import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * Only id and the two stock flags are non-null, so every other field may be missing in stored
 * rows.
 */
data class DBVoucherOrderProductCart(
    val id: String,
    val name: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val quantity: Double?,
    val buyPrice: UnitPrecision?,
    val salePrice: UnitPrecision?,
    val discount: UnitPrecision?,
    val igv: UnitPrecision?,
    val subtotal: UnitPrecision?,
    val total: UnitPrecision?,
    val isHasStockAlert: Boolean,
    val stockIgnored: Boolean,
    val tax: Tax?,
    val inventoryProductId: String?,
    val orderCartId: String?
)
{
    /**
     * inventoryProductId is not passed to OrderProductCart, so this conversion does not restore
     * the linked inventory product.
     */
    fun dbVoucherOrderProductCartToOrderProductCart(): OrderProductCart{
        return OrderProductCart(
            id=this.id,
            createdAt=this.createdAt,
            updatedAt=this.updatedAt,
            tax=this.tax,
            name=this.name,
            quantity=this.quantity,
            buyPrice =this.buyPrice,
            salePrice=this.salePrice,
            discount=this.discount,
            igv=this.igv,
            subtotal=this.subtotal,
            total=this.total,
            isHasStockAlert=this.isHasStockAlert,
            stockIgnored=this.stockIgnored,
            orderCartId=this.orderCartId
        )
    }
    /**
     * These mappers are extensions declared in the companion, so callers outside this class must
     * import them from DBVoucherOrderProductCart.Companion.
     */
    companion object{

        /**
         * inventoryProductId becomes null when inventoryProduct is null.
         */
        fun OrderProductCart.orderProductCartDBVoucherOrderProductCart(): DBVoucherOrderProductCart{
            return DBVoucherOrderProductCart(
                id=this.id,
                createdAt=this.createdAt,
                updatedAt=this.updatedAt,
                name=this.name,
                tax=this.tax,
                quantity=this.quantity,
                buyPrice=this.buyPrice,
                salePrice=this.salePrice,
                discount=this.discount,
                igv=this.igv,
                subtotal=this.subtotal,
                total=this.total,
                isHasStockAlert=this.isHasStockAlert,
                stockIgnored=this.stockIgnored,
                inventoryProductId=this.inventoryProduct?.id,
                orderCartId=this.orderCartId,

                )
        }

        /**
         * A null list maps to null and an empty list to an empty list; element order is kept.
         */
        fun List<DBVoucherOrderProductCart>?.mapDBListVoucherOrderProductCartToListOrderProductCart(): List<OrderProductCart>? {
            return this?.map { it.dbVoucherOrderProductCartToOrderProductCart() }
        }

        /**
         * Unlike the reverse mapper, this one needs a non-null list.
         */
        fun List<OrderProductCart>.mapListOrderProductCartToListDBVoucherOrderProductCart(): List<DBVoucherOrderProductCart> {
            return this.map { it.orderProductCartDBVoucherOrderProductCart() }
        }
    }
}
