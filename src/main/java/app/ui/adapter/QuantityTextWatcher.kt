/*
 * Reacts to edits of a quantity or total field, with mode choosing how the untyped target, holder
 * and adapter are cast. Mode 0 expects a CartItemViewHolder target, a VoucherProductItemBinding
 * holder and a FreeProductsAdapter. It feeds the typed quantity to updateQuantity, or rejects it
 * for inventory products that fail the stock check. Any other mode expects a
 * ViewTypeDividerBinding, a TotalBoxViewHolder and a MultiViewAdapter, and pushes the value to
 * bindTotal and the adapter's toggleCallback.
 */
package app.ui.adapter

import android.text.Editable
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ViewTypeDividerBinding
import app.binding2.VoucherProductItemBinding
import app.invoicing.list.MultiViewAdapter
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.solsaRexProductCartType
import pe.quadeto.gestiona.common.ktx.isHasStockWatcher
import app.ui.TotalBoxViewHolder

class QuantityTextWatcher(
    private val target: Any,
    private val holder: Any,
    private val adapter: RecyclerView.Adapter<*>,
    private val mode: Int,
) : BaseTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                val myHolder = target as CartItemViewHolder
                val quantity = (myHolder.binding.quantityBox as ComponentBoxGeneric).getText().convertToDouble()
                // Captured before any update so a rejected entry can restore the previous text.
                val prevQuantity = myHolder.cartItem.quantity

                // Product types other than these two strings are ignored.
                when (myHolder.cartItem.solsaRexProductCartType) {
                    "TYPE_RG_PRODUCT_CART_FREE" -> {
                        myHolder.updateQuantity(quantity)
                    }
                    "TYPE_RG_PRODUCT_CART_INVENTORY" -> {
                        if (myHolder.cartItem.isHasStockWatcher(quantity)) {
                            myHolder.updateQuantity(quantity)
                        } else {
                            // Revert path: the box text goes back to prevQuantity with the watcher
                            // detached, so this write does not trigger another afterTextChanged,
                            // and the item is passed to onDeleteClick.
                            val myAdapter = adapter as FreeProductsAdapter
                            val binding = holder as VoucherProductItemBinding

                            (binding.quantityBox as ComponentBoxGeneric).edtBox?.apply {
                                removeTextChangedListener(myHolder.quantityWatcher)
                            }

                            val quantityBox = (binding.quantityBox as ComponentBoxGeneric)
                            quantityBox.setText(prevQuantity?.formatToTwoDecimalsV3())
                            quantityBox.setEditSelection()
                            myAdapter.onDeleteClick(myHolder.cartItem)

                            (binding.quantityBox as ComponentBoxGeneric).edtBox?.apply {
                                addTextChangedListener(myHolder.quantityWatcher)
                            }
                        }
                    }
                }
            }
            else -> {
                val holder = holder as TotalBoxViewHolder
                val adapter = adapter as MultiViewAdapter

                // Reads the edited text s, unlike mode 0, which reads the box through the holder's
                // binding.
                var gp = s.convertToDouble()

                ((target as ViewTypeDividerBinding).firstView as ComponentBoxGeneric).edtBox?.apply {
                    removeTextChangedListener(holder.listener)
                }

                // Negative totals clamp to zero: a text converting to -3.0 reaches bindTotal and
                // the callback as 0.0.
                if (gp < 0) {
                    gp = 0.0
                }

                (target.firstView as ComponentBoxGeneric).setEditSelection()
                holder.bindTotal(gp)

                // The callback gets the item at the holder's position, that position and the
                // clamped value, only when the position is inside adapter.items.
                holder.layoutPosition.takeIf {
                    it >= 0 && it < adapter.items.size
                }?.let {
                    (adapter.toggleCallback as (Any?, Int, Double) -> Unit).invoke(adapter.items[it], it, gp)
                }

                (target.firstView as ComponentBoxGeneric).edtBox?.apply {
                    addTextChangedListener(holder.listener)
                }
            }
        }
    }
}
