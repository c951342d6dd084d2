/*
 * Pairs a stored cart product row with its inventory row and converts the pair into a
 * SolsaRexProductCart with its inventory product attached. The companion function applies the same
 * conversion to each element of a list.
 */
package pe.quadeto.gestiona.data.local.support.solsaRexCart

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBInventoryProductSolsaRexCart
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBProductSolsaRexCart

class DBSolsaRexCartProductWithInventoryV1 {
    var dbProductSolsaRexCart: DBProductSolsaRexCart? = null
    var dbInventoryProductSolsaRexCart: DBInventoryProductSolsaRexCart? = null

    fun mapDBSolsaRexCartProductWithInventoryV1ToSolsaRexProduct(): SolsaRexProductCart? {
        val solsaRexProductCart: SolsaRexProductCart? = dbProductSolsaRexCart?.dbSolsaRexProductCartToSolsaRexProduct()
        val inventoryProduct: InventoryProduct? = dbInventoryProductSolsaRexCart?.dbInventoryProductSolsaRexCartToInventoryProduct()
        // A missing inventory row leaves inventoryProduct null. A missing product row makes the
        // method return null without attaching anything.
        solsaRexProductCart?.inventoryProduct = inventoryProduct
        return solsaRexProductCart
    }

    companion object {
        fun mapDBSolsaRexCartProductWithInventoryV1ToSolsaRexProduct(dbList: List<DBSolsaRexCartProductWithInventoryV1>?): List<SolsaRexProductCart>? {
            // A null input list gives null rather than an empty list.
            return dbList?.let {
                val list: ArrayList<SolsaRexProductCart> = arrayListOf()
                for ( item: DBSolsaRexCartProductWithInventoryV1 in dbList ) {
                    // Items that convert to null are skipped, so the output can be shorter than
                    // the input.
                    item.mapDBSolsaRexCartProductWithInventoryV1ToSolsaRexProduct()?.also {
                        list.add(it)
                    }
                }
                return@let list
            }
        }
    }


}
