/*
 * Cart row click listener: action 0 passes the row's item to the adapter's onQuantityChanged, and
 * any other action passes the item's id to onSelectionChanged. Both handlers are cast to
 * ProductsActionHandler, and in the second case the item is cast to OrderProductPurchaseCart, so
 * any other type throws ClassCastException.
 */
package app.ui.click

import android.view.View
import app.adapter4.CartAdapter
import app.purchases.products.ProductsActionHandler
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import timber.log.Timber

class PurchaseCartClickListener(
    private val owner: CartAdapter,
    private val holder: PurchaseCartViewHolder,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (action == 0) {
            val pos = holder.layoutPosition
            val currentList = owner.items
            // Skips clicks whose position is -1 or lies past the current list.
            if (pos >= 0 && pos < currentList.size) {
                val item = currentList[pos]
                (owner.onQuantityChanged as ProductsActionHandler)(item)
            }
        } else {
            val pos = holder.layoutPosition
            val logger = Timber.tag("RCS-PURCHASE-CART")
            logger.d("-----selectDelete---")
            val currentList = owner.items
            if (pos >= 0 && pos < currentList.size) {
                val prdId = (currentList[pos] as OrderProductPurchaseCart).id
                (owner.onSelectionChanged as ProductsActionHandler)(prdId)
            }
        }
    }
}
