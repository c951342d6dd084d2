/*
 * Builds an OrderProductCart for a voucher from an order-product row and its inventory row. The
 * order-product row decides whether a result exists, and the mapped inventory is attached to it.
 */
package pe.quadeto.gestiona.data.local.support.selmeTo.voucher

import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.voucherCart.DBVoucherOrderProductCart

class DBVoucherOrderProductWithInventoryV1(
    var dbVoucherOrderProductCart: DBVoucherOrderProductCart? = null,
    var dbVoucherInventoryProductCart: DBVoucherInventoryProductCart? = null
) {


    companion object {

        fun List<DBVoucherOrderProductWithInventoryV1>?.mapDBListVoucherOrderProductWithInventoryV1ToListOrderProductCart(): List<OrderProductCart>? {
            // A null list gives null, while entries lacking an order-product row are skipped. For
            // example, three pairs with one missing row give two carts.
            return this?.mapNotNull { it.mapDBVoucherOrderProductWithInventoryV1ToOrderProductCart() }
        }

    }

    fun mapDBVoucherOrderProductWithInventoryV1ToOrderProductCart(): OrderProductCart? {

        val orderProductCart = this.dbVoucherOrderProductCart?.dbVoucherOrderProductCartToOrderProductCart()

        val inventoryProduct = this.dbVoucherInventoryProductCart?.dbVoucherInventoryProductCartToInventoryProduct()

        // A missing inventory row leaves inventoryProduct null. Without an order-product row, the
        // inventory mapping is wasted and null is returned.
        orderProductCart?.inventoryProduct = inventoryProduct

        return orderProductCart

    }


}
