/*
 * Turns a stored order product row paired with its inventory row into an OrderProductCart, with
 * the converted inventory product attached. The instance method handles one pair, and the
 * companion function loops over a list and calls it for each element.
 */
package pe.quadeto.gestiona.data.local.support.notebookCart.register

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.registerCart.DBRegisterOrderProductCart

class DBRegisterOrderProductWithInventoryV1 {
    var dbRegisterOrderProductCart: DBRegisterOrderProductCart? = null
    var dbRegisterInventoryProductCart: DBRegisterInventoryProductCart? = null

    fun mapDBRegisterOrderProductWithInventoryV1ToOrderProductCart(): OrderProductCart? {
        val orderProductCart: OrderProductCart? = dbRegisterOrderProductCart?.dbRegisterOrderProductCartToOrderProduct()
        val inventoryProduct: InventoryProduct? = dbRegisterInventoryProductCart?.dbRegisterInventoryProductCartToInventoryProduct()
        // When the inventory row is null, the product gets a null inventoryProduct. When the order
        // row is null, nothing is assigned and the method returns null.
        orderProductCart?.inventoryProduct = inventoryProduct
        return orderProductCart
    }

    companion object {
        fun mapListDBNotebookOrderProductWithInventoryV1ToListOrderProductCart(dbList: List<DBRegisterOrderProductWithInventoryV1>?): List<OrderProductCart>? {
            // A null input list yields null, while an empty list yields an empty list.
            return dbList?.let {
                val list: ArrayList<OrderProductCart> = arrayListOf()
                for (item: DBRegisterOrderProductWithInventoryV1 in dbList) {
                    val product: OrderProductCart? = item.mapDBRegisterOrderProductWithInventoryV1ToOrderProductCart()
                    // Items whose order row is null are dropped, so three items with one missing
                    // order row give two products.
                    product?.let {
                        list.add(product)
                    }
                }
                return@let list
            }
        }
    }
}
