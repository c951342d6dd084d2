/*
 * Builds a SolsaRexCart from a stored cart row and its list of product-with-inventory relations.
 * Each product is converted by DBSolsaRexCartProductWithInventoryV1. The companion function maps
 * lists of these relations to carts in the same way.
 */
package pe.quadeto.gestiona.data.local.support.solsaRexCart

import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBSolsaRexCart

class DBSolsaRexCartWithProductV1 {
    var dbSolsaRexCart: DBSolsaRexCart? = null
    var dbSolsaRexCartProductWithInventoryV1List: List<DBSolsaRexCartProductWithInventoryV1>? = null

    fun mapDBSolsaRexCartWithProductV1ToRemissionCart(): SolsaRexCart? {
        val solsaRexCart: SolsaRexCart? = dbSolsaRexCart?.dbSolsaRexCartToSolsaRexCart()
        val listSolsaRexProductCart: List<SolsaRexProductCart>? = dbSolsaRexCartProductWithInventoryV1List?.run {
            DBSolsaRexCartProductWithInventoryV1.mapDBSolsaRexCartProductWithInventoryV1ToSolsaRexProduct(this)
        }
        // The product list is copied into a mutable list. A null relation list sets the cart's
        // product list to null, and a null cart row means nothing is set.
        solsaRexCart?.listSolsaRexProductCarts = listSolsaRexProductCart?.toMutableList()
        return solsaRexCart
    }
    companion object {
        fun mapListDBSolsaRexCartWithProductV1ToListSolsaRexCart(dbList: List<DBSolsaRexCartWithProductV1>): List<SolsaRexCart> {
            val list: ArrayList<SolsaRexCart> = arrayListOf()
            for (item: DBSolsaRexCartWithProductV1 in dbList) {
                // Relations whose cart row is null produce no cart and are dropped from the
                // result.
                item.mapDBSolsaRexCartWithProductV1ToRemissionCart()?.also {
                    list.add(it)
                }
            }
            return list
        }
    }
}
