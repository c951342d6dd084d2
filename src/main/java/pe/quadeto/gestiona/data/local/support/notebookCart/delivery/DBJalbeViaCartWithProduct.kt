/*
 * Turns a stored cart and its product rows into the common JalbeViaCart model. The cart row alone
 * decides whether a result exists, and the mapped product list is attached to it afterwards.
 */
package pe.quadeto.gestiona.data.local.support.notebookCart.delivery

import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.data.local.dto.jalbeViaCart.DBJalbeViaCart

class DBJalbeViaCartWithProduct(
    var dbJalbeViaCart: DBJalbeViaCart? = null,
    var dbJalbeViaProductWithInventoryList: List<DBJalbeViaProductWithInventory>? = null
) {


    companion object {
        fun List<DBJalbeViaCartWithProduct>.mapDBJalbeViaCartWithProductToJalbeViaCartList(): List<JalbeViaCart> {

            // mapNotNull skips holders whose cart row is missing, so the result can be shorter
            // than the input; empty input gives an empty list.
            return this.mapNotNull { it.dbJalbeViaCartWithProductToJalbeViaCart() }

        }
    }

    /**
     * Returns null when dbJalbeViaCart is null, and any product rows are discarded.
     */
    fun dbJalbeViaCartWithProductToJalbeViaCart(): JalbeViaCart? {

        val jalbeViaCart =
            this.dbJalbeViaCart?.dbJalbeViaCartToJalbeViaCart()

        val listJalbeViaProductCart =
            this.dbJalbeViaProductWithInventoryList?.let {
                // with brings the companion-scoped list extension into scope; it cannot be called
                // without its companion as receiver.
                with(DBJalbeViaProductWithInventory) {
                    it.mapDBJalbeViaProductWithInventoryToJalbeViaProductCart()
                }
            }

        // A null product list sets listProductCart to null rather than an empty list;
        // toMutableList hands the cart its own mutable copy.
        jalbeViaCart?.listProductCart = listJalbeViaProductCart?.toMutableList()
        return jalbeViaCart

    }


}
