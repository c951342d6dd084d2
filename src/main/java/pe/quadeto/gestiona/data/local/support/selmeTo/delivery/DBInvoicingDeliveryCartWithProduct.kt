/*
 * Turns a stored delivery cart and its joined product rows into one domain InvoicingDeliveryCart.
 * The cart header is converted first. The product rows then go through the companion extension of
 * DBInvoicingDeliveryProductWithInventory. The resulting products are attached as listProductCart.
 */
package pe.quadeto.gestiona.data.local.support.selmeTo.delivery

import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart.DBInvoicingDeliveryCart

class DBInvoicingDeliveryCartWithProduct {
     var dbInvoicingDeliveryCart: DBInvoicingDeliveryCart? = null
     var dbInvoicingDeliveryProductWithInventoryList: List<DBInvoicingDeliveryProductWithInventory>? = null
    /**
     * The result is null whenever dbInvoicingDeliveryCart is null, and any products are then lost.
     * A null product list instead leaves listProductCart null, not empty.
     */
    fun dbInvoicingDeliveryCartWithProductToInvoicingDeliveryCart():InvoicingDeliveryCart?{
        val dbInvoicingDeliveryCartTemp:InvoicingDeliveryCart? = dbInvoicingDeliveryCart?.dbInvoicingDeliveryCartToInvoicingDeliveryCart()
        val listInvoicingDeliveryProductCart =dbInvoicingDeliveryProductWithInventoryList?.let {
            // with brings the companion object into scope so its list extension can be called on
            // it.
            with(DBInvoicingDeliveryProductWithInventory) {
                it.mapDBInvoicingDeliveryProductWithInventoryToInvoicingDeliveryProductCart()
            }
        }
        dbInvoicingDeliveryCartTemp?.listProductCart = listInvoicingDeliveryProductCart?.toMutableList()
        return dbInvoicingDeliveryCartTemp
    }
    companion object {
        /**
         * Carts that convert to null are dropped, so three entries with one null cart give a
         * two-item list. An empty input gives an empty list.
         */
        fun List<DBInvoicingDeliveryCartWithProduct>.mapDBInvoicingDeliveryCartWithProductToInvoicingDeliveryCartList(): List<InvoicingDeliveryCart> {
            val listInvoicingDeliveryCart = ArrayList<InvoicingDeliveryCart>()
            for (cartItem in this) {
                val invoicingDeliveryCart =
                    cartItem.dbInvoicingDeliveryCartWithProductToInvoicingDeliveryCart()
                invoicingDeliveryCart?.let {
                    listInvoicingDeliveryCart.add(it)
                }
            }
            return listInvoicingDeliveryCart
        }
    }

}
