/*
 * Binds one cart product row and keeps its quantity box, background, action icon and weight in
 * step with the item stored in FreeProductsAdapter.products. updateQuantity is the central path.
 * It writes the rounded quantity into the item and reports the change through adapter.onItemClick.
 * It then rewrites the box text with quantityWatcher detached, and finally refreshes background,
 * icon and weight in that order. The row's delete icon gets a mode-1 CartItemClickListener.
 */
package app.ui.adapter

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import app.binding2.VoucherProductItemBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.toWeightTotalByQuantity
import pe.quadeto.gestiona.common.model.SolsaRexProductCart

class CartItemViewHolder(
    val adapter: FreeProductsAdapter,
    val binding: VoucherProductItemBinding
) : RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Starts null; updateQuantity and QuantityTextWatcher detach and reattach this same instance
     * around programmatic text changes.
     */
    var quantityWatcher: QuantityTextWatcher? = null

    /**
     * Looks the item up by layoutPosition on every access. At -1, or for a product that is not a
     * SolsaRexProductCart, this throws.
     */
    val cartItem get() = adapter.products[layoutPosition] as SolsaRexProductCart

    init {
        val listener = CartItemClickListener(adapter, this)
        binding.deleteIcon.setOnClickListener(listener)
    }

    fun updateBackground(quantity: Double) {
        val quantityBox = (binding.quantityBox as ComponentBoxGeneric)
        if (quantity <= 0) {
            quantityBox.setBackgroundResource(R.drawable.background_red_two_border_red_three_total_r6)
            quantityBox.setBackgroundError()
        } else {
            quantityBox.setBackgroundResource(R.drawable.background_white_border_accent_total_r6)
            quantityBox.resetBox()
        }
    }

    fun updateActionIcon() {
        val actionIcon = binding.minusButton as AppCompatImageButton
        // A null quantity counts as 0 and shows the trash icon, matching the click listener, which
        // stops decrementing at 1 or less.
        if (cartItem.quantity.orZeroDouble() > 1) {
            actionIcon.setImageResource(R.drawable.ic_minus)
        } else {
            actionIcon.setImageResource(R.drawable.ic_trash)
        }
    }

    fun updateQuantity(quantity: Double) {
        // Only a real change is stored and reported to onItemClick; the box and view refresh below
        // runs either way.
        if (cartItem.quantity != quantity.formatToTwoDecimalsV4()) {
            cartItem.quantity = quantity.formatToTwoDecimalsV4()

            layoutPosition
                .takeIf { it >= 0 && it < adapter.products.size }
                ?.let {
                    adapter.products[it].apply {
                        adapter.onItemClick(this)
                    }
                }
        }

        val quantityBox = (binding.quantityBox as ComponentBoxGeneric)
        // The watcher is removed while setText runs so this programmatic edit does not re-enter
        // afterTextChanged and call updateQuantity again.
        if (quantityBox.getText().convertToDouble().formatToTwoDecimalsV4() != quantity) {
            quantityBox.edtBox?.apply {
                removeTextChangedListener(quantityWatcher)
            }
            quantityBox.setText(quantity.formatToTwoDecimalsV3())
            quantityBox.setEditSelection()
            quantityBox.edtBox?.apply {
                addTextChangedListener(quantityWatcher)
            }
        }
        updateBackground(quantity)
        updateActionIcon()
        // Runs after the new quantity is stored, so weightTotal is computed from it; it calls
        // onItemClick again on its own.
        updateWeight(cartItem.weight)
    }

    fun updateWeight(weight: Double?) {
        val weightTotal = weight.toWeightTotalByQuantity(cartItem.quantity.orZeroDouble())
        cartItem.weightTotal = weightTotal
        cartItem.weight = weight

        layoutPosition
            .takeIf { it >= 0 && it < adapter.products.size }
            ?.let {
                adapter.products[it].apply {
                    adapter.onItemClick(this)
                }
            }
    }
}
