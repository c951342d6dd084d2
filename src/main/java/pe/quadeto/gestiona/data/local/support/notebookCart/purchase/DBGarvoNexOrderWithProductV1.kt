/*
 * Builds a GarvoNexOrderCart from a stored purchase order row and attaches its products, each
 * converted by DBGarvoNexOrderProductWithInventoryV1; the companion maps a list of such orders.
 */
package pe.quadeto.gestiona.data.local.support.notebookCart.purchase

import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.data.local.dto.purchaseCart.DBGarvoNexOrderCart

class DBGarvoNexOrderWithProductV1 {

    var dbGarvoNexOrderCart: DBGarvoNexOrderCart? = null

    var dbDBGarvoNexOrderProductWithInventoryV1List: List<DBGarvoNexOrderProductWithInventoryV1>? = null

    /**
     * The order row drives the result: if it is null, null is returned and the converted products
     * are discarded.
     */
    fun mapDBTelneRelOrderWithProductAndPaymentV1ToGarvoNexOrderCart(): GarvoNexOrderCart? {
        val garvoNexCartOrderWithProductCart =
            dbGarvoNexOrderCart?.dbGarvoNexOrderCartToGarvoNexOrderCart()
        val listOrderProductCart = dbDBGarvoNexOrderProductWithInventoryV1List?.let {
            DBGarvoNexOrderProductWithInventoryV1.mapListDBTelneRelOrderProductWithInventoryV1ToListOrderProductCart(
                it
            )
        }


        // Copied into a mutable list; a null product list leaves listOrderProductCart null rather
        // than empty.
        garvoNexCartOrderWithProductCart?.listOrderProductCart = listOrderProductCart?.toMutableList()

        return garvoNexCartOrderWithProductCart
    }

    companion object {
        fun mapListDBTelneRelCartWithProductAndV1ToListGarvoNexOrderCart(
            listDBTelneRelCartWithProductAndV1List:
            List<DBGarvoNexOrderWithProductV1>
        ): List<GarvoNexOrderCart> {
            val list: ArrayList<GarvoNexOrderCart> = arrayListOf()

            listDBTelneRelCartWithProductAndV1List.forEach {
                list.add(
                    it.mapDBTelneRelOrderWithProductAndPaymentV1ToGarvoNexOrderCart()
                        ?: return@forEach
                )
            }

            return list
        }
    }
}
