/*
 * Builds a domain InvoicingQuoteOrderCart from a stored quote order and its joined product rows.
 * The order header is converted first. The product pairs are then mapped through the companion
 * extension of DBInvoicingQuoteOrderProductWithInventoryV1. The products are set as
 * listOrderProductCart, and a list-level extension repeats this for many orders.
 */
package pe.quadeto.gestiona.data.local.support.selmeTo.quote

import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.data.local.dto.invoicingQuoteCart.DBInvoicingQuoteOrderCart

class DBInvoicingQuoteOrderWithProductV1{
    var dbInvoicingQuoteOrderCart: DBInvoicingQuoteOrderCart?=null

    var dbDBInvoicingQuoteOrderProductWithInventoryV1List:List<DBInvoicingQuoteOrderProductWithInventoryV1>? = null

    /**
     * A null dbInvoicingQuoteOrderCart makes the result null and discards the products. A null
     * product list leaves listOrderProductCart null rather than empty.
     */
    fun mapDBInvoicingQuoteOrderWithProductV1ToInvoicingOrderCart():InvoicingQuoteOrderCart?{
        val dbInvoicingQuoteOrderCartTemp:InvoicingQuoteOrderCart? = dbInvoicingQuoteOrderCart?.dbInvoicingQuoteOrderCartToInvoicingQuoteOrderCart()
        // with exposes the companion's extension. The let skips the call entirely when the field
        // is null.
        val listDBInvoicingQuoteOrderProductWithInventoryV1 = dbDBInvoicingQuoteOrderProductWithInventoryV1List?.let { with(DBInvoicingQuoteOrderProductWithInventoryV1) { it.mapDBListInvoicingQuoteOrderProductWithInventoryV1ToListOrderProductCart() } }
        dbInvoicingQuoteOrderCartTemp?.listOrderProductCart = listDBInvoicingQuoteOrderProductWithInventoryV1?.toMutableList()
        return dbInvoicingQuoteOrderCartTemp

    }

    companion object{
        /**
         * Orders that convert to null are left out, so the output may be shorter than the input.
         * An empty input returns an empty list.
         */
        fun List<DBInvoicingQuoteOrderWithProductV1>.mapDBListInvoicingQuoteWithProductAndPaymentV1ToListInvoicingQuoteOrderCart(): List<InvoicingQuoteOrderCart> {
            val listInvoicingQuoteOrderCart = ArrayList<InvoicingQuoteOrderCart>()
            for(item in this){
                val orderTemp = item.mapDBInvoicingQuoteOrderWithProductV1ToInvoicingOrderCart()
                orderTemp?.let {
                    listInvoicingQuoteOrderCart.add(it)
                }
            }
            return listInvoicingQuoteOrderCart
        }
    }
}
