/*
 * Binds a checkable cart row whose quantity box, border and minus button reflect the
 * `InvoicingDeliveryProductCart` at the holder's position. `applyQuantity` is the central update.
 * It stores the rounded quantity, calls `toggleCallback` when the value changed, rewrites the box
 * only when the box's value differs, then refreshes the border and the minus button.
 * `quantityWatcher` is the listener that gets detached and reattached around each text write.
 */
package app.invoicing.list

import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.InvoicingDeliveryProductCart
import app.ui.binding5.CheckableRowBinding

class SelmeToViewHolder(
    val adapter: MultiViewAdapter,
    val binding: CheckableRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept on the holder so that both it and `QuantityTextWatcher` can detach the same instance
     * before writing text.
     */
    var quantityWatcher: QuantityTextWatcher? = null

    /**
     * Indexes `items` at `layoutPosition` with no bounds check, so `NO_POSITION` or a different
     * row type at that index throws.
     */
    fun getCart(): InvoicingDeliveryProductCart = adapter.items[layoutPosition] as InvoicingDeliveryProductCart

    fun updateBorder(quantity: Double) {
        // Zero or negative quantities get the red error border. Any positive quantity restores the
        // normal box.
        if (quantity <= 0) {
            binding.boxView.setBackgroundResource(R.drawable.background_red_two_border_red_three_total_r6)
            binding.boxView.setBackgroundError()
        } else {
            binding.boxView.setBackgroundResource(R.drawable.background_white_border_accent_total_r6)
            binding.boxView.resetBox()
        }
    }

    fun updateMinusButton() {
        val button = binding.firstButton

        // Minus is disabled at 1 or below and dimmed to half alpha. For example, quantity 1 is
        // disabled and 1.5 is enabled.
        if (orZeroDouble(getCart().quantity) <= 1) {
            button.disable()
            binding.firstButton.alpha = 0.5f
        } else {
            binding.firstButton.alpha = 1f
            button.enable()
        }
    }

    fun applyQuantity(quantity: Double) {
        val cart = getCart()

        val rounded = quantity.formatToTwoDecimalsV4()
        // Only a real change in the stored, rounded quantity triggers `toggleCallback`, after
        // re-checking that the position is still in range.
        if (cart.quantity != rounded) {
            cart.quantity = rounded
            val currentPosition = this.layoutPosition
            if (currentPosition != RecyclerView.NO_POSITION &&
                currentPosition < adapter.items.size) {
                val model = adapter.items[currentPosition]
                (adapter.toggleCallback as (Any?) -> Unit).invoke(model)
            }
        }

        val currentText = convertToDouble(binding.boxView.text)
            .formatToTwoDecimalsV4()

        // The parsed and rounded box value is compared with `quantity`, so text already showing
        // the value is not rewritten and the caret stays put.
        if (currentText != quantity) {
            binding.boxView.edtBox?.removeTextChangedListener(quantityWatcher)

            binding.boxView.setText(quantity.formatToTwoDecimalsV3())
            binding.boxView.setEditSelection()

            binding.boxView.edtBox?.addTextChangedListener(quantityWatcher)
        }

        // The border and minus button refresh on every call, even when neither the model nor the
        // text changed.
        updateBorder(quantity)
        updateMinusButton()
    }
}
