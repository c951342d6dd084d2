/*
 * Handles clicks on a cart row control in one of two modes fixed at construction. Mode 0 lowers
 * the item's quantity through the holder's updateQuantity while it is above 1; at 1 or less it
 * hands the product at the holder's position to the adapter's onAddClick. Mode 1 goes straight to
 * that hand-off.
 */
package app.ui.adapter

import android.view.View
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.getDecimalPart
import pe.quadeto.gestiona.common.ktx.getIntegerPart

class CartItemClickListener(
    private val holder: CartItemViewHolder,
    private val adapter: FreeProductsAdapter
) : View.OnClickListener {

    private var mode = 0

    /**
     * Swapping the argument order is what selects mode 1; CartItemViewHolder uses this form for
     * its delete icon.
     */
    constructor(adapter: FreeProductsAdapter, holder: CartItemViewHolder) : this(holder, adapter) {
        mode = 1
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val quantity = holder.cartItem.quantity?.formatToTwoDecimalsV4() ?: return
                if (quantity > 1) {
                    val integerPart = quantity.getIntegerPart()
                    val decimalPart = quantity.getDecimalPart()

                    // Parts 2 and 0.5 give 2, and parts 3 and 0 also give 2, so a fractional
                    // quantity first drops to its whole number.
                    val number = if (decimalPart > 0.0f && decimalPart < 1.0f) {
                        integerPart
                    } else {
                        integerPart - 1
                    }
                    holder.updateQuantity(number.toDouble())
                } else {
                    holder.layoutPosition.takeIf {
                        it >= 0 && it < adapter.products.size
                    }?.let {
                        adapter.onAddClick(adapter.products[it])
                    }
                }
            }
            1 -> {
                holder.layoutPosition.takeIf {
                    it >= 0 && it < adapter.products.size
                }?.let {
                    adapter.onAddClick(adapter.products[it])
                }
            }
        }
    }
}
