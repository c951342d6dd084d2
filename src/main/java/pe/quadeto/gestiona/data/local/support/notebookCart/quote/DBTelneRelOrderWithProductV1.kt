/*
 * Assembles a TelneRelOrderCart for a quote from a stored order row plus its
 * product-with-inventory pairs, converted through DBTelneRelOrderProductWithInventoryV1; the
 * companion does this for a list.
 */
package pe.quadeto.gestiona.data.local.support.notebookCart.quote

import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.data.local.dto.telneRelCart.DBTelneRelOrderCart

class DBTelneRelOrderWithProductV1 {

    var dbTelneRelOrderCart: DBTelneRelOrderCart? = null

    var dbDBTelneRelOrderProductWithInventoryV1List: List<DBTelneRelOrderProductWithInventoryV1>? = null

    /**
     * Returns null when the order row is missing, even if products were mapped.
     */
    fun mapDBTelneRelOrderWithProductAndPaymentV1ToTelneRelOrderCart(): TelneRelOrderCart? {
        val telneRelCartOrderWithProductCart =
            dbTelneRelOrderCart?.dbTelneRelOrderCartToTelneRelOrderCart()
        val listOrderProductCart = dbDBTelneRelOrderProductWithInventoryV1List?.let {
            DBTelneRelOrderProductWithInventoryV1.mapListDBTelneRelOrderProductWithInventoryV1ToListOrderProductCart(
                it
            )
        }


        // A null product list stays null on the result; an empty one becomes an empty mutable
        // list.
        telneRelCartOrderWithProductCart?.listOrderProductCart = listOrderProductCart?.toMutableList()

        return telneRelCartOrderWithProductCart
    }

    companion object {
        fun mapListDBTelneRelCartWithProductAndV1ToListTelneRelOrderCart(
            listDBTelneRelCartWithProductAndV1List:
            List<DBTelneRelOrderWithProductV1>
        ): List<TelneRelOrderCart> {
            val list: ArrayList<TelneRelOrderCart> = arrayListOf()

            listDBTelneRelCartWithProductAndV1List.forEach {
                list.add(
                    it.mapDBTelneRelOrderWithProductAndPaymentV1ToTelneRelOrderCart()
                        ?: return@forEach
                )
            }

            return list
        }
    }
}
