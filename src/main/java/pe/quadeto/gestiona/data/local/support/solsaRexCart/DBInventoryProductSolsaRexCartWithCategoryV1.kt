/*
 * Wraps a single stored inventory product row and converts it to an InventoryProduct, returning
 * null when that row is absent.
 */
package pe.quadeto.gestiona.data.local.support.solsaRexCart

import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.data.local.dto.remissionCart.DBInventoryProductSolsaRexCart

class DBInventoryProductSolsaRexCartWithCategoryV1 {
    var dbInventoryProductSolsaRexCart: DBInventoryProductSolsaRexCart? = null

    fun mapDBInventoryProductSolsaRexCartWithCategoryV1ToInventoryProduct(): InventoryProduct? {
        return dbInventoryProductSolsaRexCart?.dbInventoryProductSolsaRexCartToInventoryProduct()
    }

}
