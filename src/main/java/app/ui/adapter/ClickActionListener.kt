/*
 * Handles clicks on a voucher product row in a mode fixed by the constructor used. The
 * adapter-first constructor gives mode 0, which passes the row's product to adapter.onItemClick.
 * The holder-first constructor gives mode 1, which lowers the quantity through
 * holder.applyQuantity and falls back to the same onItemClick call once the rounded quantity is
 * one or less. The position is read at click time, so one listener stays valid as its holder is
 * rebound.
 */
package app.ui.adapter

import android.view.View
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.getDecimalPart
import pe.quadeto.gestiona.common.ktx.getIntegerPart

/**
 * Mode 0 removes the item; otherwise the quantity is stepped down and the
 * item is removed once the quantity is one or less.
 */
class ClickActionListener : View.OnClickListener {
    val mode: Int
    val holder: ProductViewHolder
    val adapter: VoucherProductsAdapter

    constructor(holder: ProductViewHolder, adapter: VoucherProductsAdapter) {
        mode = 1
        this.holder = holder
        this.adapter = adapter
    }

    constructor(adapter: VoucherProductsAdapter, holder: ProductViewHolder) {
        mode = 0
        this.adapter = adapter
        this.holder = holder
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // layoutPosition is -1 while the holder has no position, and the range check
                // rejects that.
                val position = holder.layoutPosition
                if (position >= 0 && position < adapter.products.size) {
                    adapter.onItemClick.invoke(
                        adapter.products[position]
                    )
                }
            }

            else -> {
                // The same range check: getProduct() reads adapter.products at layoutPosition.
                if (holder.layoutPosition !in 0 until adapter.products.size) return
                val quantity = holder.getProduct().quantity
                // A null quantity makes a mode 1 click do nothing.
                if (quantity != null) {
                    val rounded = quantity.toDouble().formatToTwoDecimalsV4()
                    if (rounded > 1.0) {
                        val integerPart = rounded.getIntegerPart()
                        val decimalPart = rounded.getDecimalPart()
                        // Steps down to the next lower whole number. With integer part 3 and
                        // decimal part 0.5 the quantity becomes 3.0, and with decimal part 0.0 it
                        // becomes 2.0.
                        holder.applyQuantity(
                            (if (decimalPart > 0.0 && decimalPart < 1.0) integerPart else integerPart - 1).toDouble()
                        )
                    } else {
                        val position = holder.layoutPosition
                        if (position >= 0 && position < adapter.products.size) {
                            adapter.onItemClick.invoke(
                                adapter.products[position]
                            )
                        }
                    }
                }
            }
        }
    }
}
