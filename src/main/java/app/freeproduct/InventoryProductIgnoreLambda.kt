/*
 * Callback that accepts an InventoryProduct and does nothing with it.
 */
package app.freeproduct

import pe.quadeto.gestiona.common.model.InventoryProduct

object InventoryProductIgnoreLambda : (InventoryProduct) -> Unit {
    override fun invoke(ignoredProduct: InventoryProduct) {
        // ignore
    }
}
