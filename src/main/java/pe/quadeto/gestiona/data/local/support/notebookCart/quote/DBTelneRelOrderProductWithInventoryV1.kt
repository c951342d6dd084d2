/*
 * Quote-side counterpart of the purchase mapper: pairs a stored order-product row with its
 * inventory row into one OrderProductCart, and the companion converts lists of such pairs.
 */
package pe.quadeto.gestiona.data.local.support.notebookCart.quote

import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.data.local.dto.telneRelCart.DBTelneRelInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.telneRelCart.DBTelneRelOrderProductCart

class DBTelneRelOrderProductWithInventoryV1 {
    var dbTelneRelOrderProductCart: DBTelneRelOrderProductCart? = null

    var dbTelneRelInventoryProductCart: DBTelneRelInventoryProductCart? = null

    /**
     * No order-product row means a null result; with no inventory row the product is still
     * returned, its inventoryProduct null.
     */
    fun mapDBTelneRelOrderProductWithInventoryV1ToOrderProductCart(): OrderProductCart? {
        val orderProductCart =
            this.dbTelneRelOrderProductCart?.dbTelneRelOrderProductCartToOrderProduct()
        val inventoryProduct =
            this.dbTelneRelInventoryProductCart?.dbTelneRelInventoryProductCartToInventoryProduct()

        orderProductCart?.inventoryProduct = inventoryProduct

        return orderProductCart
    }

    companion object {
        fun mapListDBTelneRelOrderProductWithInventoryV1ToListOrderProductCart(
            listDBTelneRelOrderProductWithInventoryV1:
            List<DBTelneRelOrderProductWithInventoryV1>?
        ): List<OrderProductCart>? {
            return listDBTelneRelOrderProductWithInventoryV1?.let {
                arrayListOf<OrderProductCart>().apply {
                    listDBTelneRelOrderProductWithInventoryV1.forEach {
                        // Null input returns null; entries mapping to null are dropped here while
                        // the rest keep their order.
                        add(it.mapDBTelneRelOrderProductWithInventoryV1ToOrderProductCart() ?: return@forEach)
                    }
                }
            }
        }
    }
}
