/*
 * Combines a delivery product row and its inventory row into one InvoicingDeliveryProductCart. The
 * instance method converts each part separately. It then stores the converted inventory on the
 * converted product. The companion extension applies this to a whole list and keeps null-list and
 * empty-list inputs distinct.
 */
package pe.quadeto.gestiona.data.local.support.selmeTo.delivery

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.InvoicingDeliveryProductCart
import pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart.DBInvoicingDeliveryInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.invoicingDeliveryCart.DBInvoicingDeliveryProductCart

class DBInvoicingDeliveryProductWithInventory{
     var dbInvoicingDeliveryProductCart: DBInvoicingDeliveryProductCart? = null
     var dbInvoicingDeliveryInventoryProductCart: DBInvoicingDeliveryInventoryProductCart? = null

    /**
     * Returns null when dbInvoicingDeliveryProductCart is null, even if an inventory row exists. A
     * null inventory row still returns the product, with inventoryProduct set to null.
     */
    fun dbInvoicingDeliveryProductWithInventoryToInvoicingDeliveryProductCart(): InvoicingDeliveryProductCart? {
        val dbInvoicingDeliveryProduct: InvoicingDeliveryProductCart? =
            dbInvoicingDeliveryProductCart?.dbInvoicingDeliveryProductCartToInvoicingDeliveryProductCart()
        val dbInvoicingDeliveryInventoryProduct: InventoryProduct? =
            dbInvoicingDeliveryInventoryProductCart?.dbInvoicingDeliveryInventoryProductCartToInventoryProduct()
        // Runs after the product conversion, so it replaces whatever inventoryProduct that
        // conversion may have set.
        dbInvoicingDeliveryProduct?.inventoryProduct = dbInvoicingDeliveryInventoryProduct
        return dbInvoicingDeliveryProduct
    }

    companion object {
        /**
         * A null receiver returns null, while an empty list returns an empty list. Items that
         * convert to null are skipped, so five items with two null product parts give three carts.
         */
        fun List<DBInvoicingDeliveryProductWithInventory>?.mapDBInvoicingDeliveryProductWithInventoryToInvoicingDeliveryProductCart(): List<InvoicingDeliveryProductCart>? {
            var listProducts: ArrayList<InvoicingDeliveryProductCart>? = null
            if (this != null) {
                listProducts = ArrayList()
                for (inventoryItem in this) {
                    val invoicingDeliveryProductCart =
                        inventoryItem.dbInvoicingDeliveryProductWithInventoryToInvoicingDeliveryProductCart()
                    invoicingDeliveryProductCart?.let {
                        listProducts.add(it)
                    }
                }
            }
            return listProducts
        }
    }
}
