/*
 * Joins a stored order-product row with its stored inventory row into one
 * OrderProductPurchaseCart, and the companion converts whole lists of such pairs for the order
 * mapper in this package.
 */
package pe.quadeto.gestiona.data.local.support.notebookCart.purchase

import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.data.local.dto.purchaseCart.DBGarvoNexInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.purchaseCart.DBGarvoNexOrderProductCart

class DBGarvoNexOrderProductWithInventoryV1 {
    var dbGarvoNexOrderProductCart: DBGarvoNexOrderProductCart? = null

    var dbGarvoNexInventoryProductCart: DBGarvoNexInventoryProductCart? = null

    /**
     * Yields null when the order-product row is absent; a missing inventory row still gives a
     * result, with inventoryProduct set to null.
     */
    fun mapDBTelneRelOrderProductWithInventoryV1ToOrderProductCart(): OrderProductPurchaseCart? {
        val orderProductCart =
            this.dbGarvoNexOrderProductCart?.dbTelneRelOrderProductCartToOrderProduct()
        val inventoryProduct =
            this.dbGarvoNexInventoryProductCart?.dbTelneRelInventoryProductCartToInventoryProduct()

        orderProductCart?.inventoryProduct = inventoryProduct

        return orderProductCart
    }

    companion object {
        fun mapListDBTelneRelOrderProductWithInventoryV1ToListOrderProductCart(
            listDBTelneRelOrderProductWithInventoryV1:
            List<DBGarvoNexOrderProductWithInventoryV1>?
        ): List<OrderProductPurchaseCart>? {
            return listDBTelneRelOrderProductWithInventoryV1?.let {
                arrayListOf<OrderProductPurchaseCart>().apply {
                    listDBTelneRelOrderProductWithInventoryV1.forEach {
                        // A null input list gives null; return@forEach skips only this entry, so
                        // three pairs with the second lacking its order row give two items, in
                        // their original order.
                        add(it.mapDBTelneRelOrderProductWithInventoryV1ToOrderProductCart() ?: return@forEach)
                    }
                }
            }
        }
    }
}
