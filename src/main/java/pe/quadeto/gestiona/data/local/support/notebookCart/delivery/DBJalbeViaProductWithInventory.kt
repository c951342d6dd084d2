/*
 * Builds a JalbeViaProductCart from a product row paired with its inventory row. The product row
 * decides whether a result exists, and the mapped inventory row is attached to it as
 * inventoryProduct.
 */
package pe.quadeto.gestiona.data.local.support.notebookCart.delivery

import pe.quadeto.gestiona.common.model.JalbeViaProductCart
import pe.quadeto.gestiona.data.local.dto.jalbeViaCart.DBJalbeViaInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.jalbeViaCart.DBJalbeViaProductCart

class DBJalbeViaProductWithInventory(
    var dbJalbeViaProductCart: DBJalbeViaProductCart? = null,
    var dbJalbeViaInventoryProductCart: DBJalbeViaInventoryProductCart? = null
) {


    companion object {


        fun List<DBJalbeViaProductWithInventory>?.mapDBJalbeViaProductWithInventoryToJalbeViaProductCart(): List<JalbeViaProductCart>? {
            // A null receiver yields null, not an empty list, and pairs without a product row are
            // dropped, so sizes may differ.
            return this?.mapNotNull { it.dbJalbeViaProductWithInventoryToJalbeViaProductCart() }
        }

    }


    fun dbJalbeViaProductWithInventoryToJalbeViaProductCart(): JalbeViaProductCart? {

        val orderProductCart =
            this.dbJalbeViaProductCart?.dbJalbeViaProductCartToJalbeViaProductCart()

        val inventoryProduct =
            this.dbJalbeViaInventoryProductCart?.dbJalbeViaInventoryProductCartToInventoryProduct()

        // A missing inventory row sets inventoryProduct to null; if the product row is missing,
        // the mapped inventory is discarded and null is returned.
        orderProductCart?.inventoryProduct = inventoryProduct

        return orderProductCart

    }


}
