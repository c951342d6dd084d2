/*
 * Keeps one checkable cart row's quantity box in step with the JalbeViaProductCart item at the
 * holder's layout position. updateQuantity stores a changed quantity in the item and reports the
 * item to the adapter's toggleCallback. It then rewrites the box text with the watcher detached
 * and restyles the box and firstButton. QuantityWatcher calls it as the user types. The watcher
 * field must be set for the detach and reattach steps to take effect.
 */
package app.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import app.invoicing.list.MultiViewAdapter
import app.ui.binding5.CheckableRowBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.JalbeViaProductCart
import selectproducts.SelectProductsObserver

class CartItemViewHolder(
    val adapter: MultiViewAdapter,
    val binding: CheckableRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned after construction. updateQuantity and QuantityWatcher remove and re-add this same
     * instance around each programmatic setText.
     */
    var watcher: QuantityWatcher? = null

    internal fun updateQuantity(qty: Double) {
        // Only a changed quantity is stored and reported, so calling again with the same value
        // does not notify the observer a second time.
        if (cart.quantity != qty.formatToTwoDecimalsV4()) {
            cart.quantity = qty.formatToTwoDecimalsV4()
            // An unbound holder reports a negative position, and a shrunk list can leave a stale
            // one; in both cases the callback is skipped.
            if (layoutPosition >= 0 && layoutPosition < adapter.items.size) {
                (adapter.toggleCallback as SelectProductsObserver).invoke(adapter.items[layoutPosition])
            }
        }
        // The box is rewritten only when its parsed value differs, so the text the user is typing
        // is left alone. Detaching the watcher keeps setText from firing afterTextChanged and
        // looping back into this method.
        if (binding.boxView.text.convertToDouble().formatToTwoDecimalsV4() != qty) {
            binding.boxView.edtBox?.removeTextChangedListener(watcher)
            binding.boxView.setText(qty.formatToTwoDecimalsV3())
            binding.boxView.setEditSelection()
            binding.boxView.edtBox?.addTextChangedListener(watcher)
        }
        updateBackground(qty)
        updateButtons()
    }

    /**
     * firstButton is dimmed to half alpha and disabled at a quantity of 1 or less; a null quantity
     * counts as 0. For example, 1.0 disables it and 1.5 enables it.
     */
    fun updateButtons() = binding.run {
        val q = cart.quantity.orZeroDouble()
        if (q <= 1.0) {
            firstButton.disable()
            firstButton.alpha = 0.5f
        } else {
            firstButton.alpha = 1f
            firstButton.enable()
        }
    }

    /**
     * Re-read from adapter.items on every access, so it follows the current layout position. It
     * throws if that row holds another item type or the position is out of range.
     */
    val cart: JalbeViaProductCart
        get() = adapter.items[layoutPosition] as JalbeViaProductCart

    /**
     * A quantity of zero or less gets the red error styling; any positive value restores the
     * normal border and resets the box.
     */
    fun updateBackground(q: Double) {
        if (q <= 0) {
            binding.boxView.setBackgroundResource(R.drawable.background_red_two_border_red_three_total_r6)
            binding.boxView.setBackgroundError()
        } else {
            binding.boxView.setBackgroundResource(R.drawable.background_white_border_accent_total_r6)
            binding.boxView.resetBox()
        }
    }
}
