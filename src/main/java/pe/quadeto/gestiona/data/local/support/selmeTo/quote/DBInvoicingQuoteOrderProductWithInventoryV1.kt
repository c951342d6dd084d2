/*
 * Combines a quote order product row and its inventory row into one OrderProductCart. The instance
 * method converts each part separately. It then assigns the converted inventory to the converted
 * product. The companion extension maps a nullable list of these pairs and skips entries that
 * yield no product.
 */
package pe.quadeto.gestiona.data.local.support.selmeTo.quote

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart.DBInvoicingQuoteInventoryProductCart
import pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart.DBInvoicingQuoteOrderProductCart

class DBInvoicingQuoteOrderProductWithInventoryV1{
    var dbInvoicingQuoteOrderProductCart:DBInvoicingQuoteOrderProductCart? = null

    var dbInvoicingQuoteInventoryProductCart:DBInvoicingQuoteInventoryProductCart? = null

    /**
     * Returns null when dbInvoicingQuoteOrderProductCart is null, regardless of the inventory
     * field. A null inventory field yields a product whose inventoryProduct is null.
     */
    fun mapDBInvoicingQuoteOrderProductWithInventoryV1ToOrderProductCart(): OrderProductCart? {
        val dbInvoicingQuoteOrderProductCartTemp:OrderProductCart? = dbInvoicingQuoteOrderProductCart?.dbInvoicingQuoteOrderProductCartToOrderProductCart()
        val dbInvoicingQuoteInventoryProductCartTemp:InventoryProduct? = dbInvoicingQuoteInventoryProductCart?.dbInvoicingQuoteInventoryProductCartToInventoryProduct()
        // This assignment overrides any inventoryProduct that the product conversion produced.
        dbInvoicingQuoteOrderProductCartTemp?.inventoryProduct = dbInvoicingQuoteInventoryProductCartTemp
        return dbInvoicingQuoteOrderProductCartTemp
    }

    companion object{
        /**
         * Returns null for a null receiver and an empty list for an empty one. Null results are
         * filtered out, so four items with one null product part give three entries.
         */
        fun List<DBInvoicingQuoteOrderProductWithInventoryV1>?.mapDBListInvoicingQuoteOrderProductWithInventoryV1ToListOrderProductCart(): List<OrderProductCart>? {
            var listOrderProductCart:ArrayList<OrderProductCart>?=null
            if(this!=null){
                listOrderProductCart = ArrayList()
                for(item in this){
                    var mapDBInvoicingQuoteOrderProductWithInventoryV1ToOrderProductCartTemp:OrderProductCart? = item.mapDBInvoicingQuoteOrderProductWithInventoryV1ToOrderProductCart()
                    mapDBInvoicingQuoteOrderProductWithInventoryV1ToOrderProductCartTemp?.let {
                        listOrderProductCart.add(it)
                    }
                }
            }
            return listOrderProductCart
        }
    }


}
