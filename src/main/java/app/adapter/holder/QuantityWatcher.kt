/*
 * Checks each edit of a cart row's quantity box against the item's registered quantity. A value up
 * to that limit goes to the holder's updateQuantity. A larger value is rejected: the stored
 * quantity is put back and a message string is sent to the adapter's selectCallback.
 */
package app.adapter.holder

import android.text.Editable
import app.invoicing.list.MultiViewAdapter
import app.ui.binding5.CheckableRowBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import selectproducts.SelectProductsObserver

class QuantityWatcher(
    private val holder: CartItemViewHolder,
    private val binding: CheckableRowBinding,
    private val adapter: MultiViewAdapter
) : BaseTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        val gdpc = holder.cart
        val registerQ = gdpc.registerQuantity.orZeroDouble()
        val boxValue = holder.binding.boxView.text.convertToDouble()
        val selectQ = gdpc.quantity.orZeroDouble()
        // Example: with registerQuantity 5, typing 4 is accepted, while typing 7 restores the
        // stored quantity, say 3, and reports the message. A null registered quantity counts as 0,
        // so only values of 0 or less pass.
        if (registerQ >= boxValue) {
            holder.updateQuantity(boxValue)
        } else {
            // Restore the previous quantity without re-triggering this watcher
            binding.boxView.edtBox?.removeTextChangedListener(holder.watcher)
            // The background follows the restored value, not the rejected one.
            holder.updateBackground(selectQ)
            binding.boxView.setText(selectQ.formatToTwoDecimalsV3())
            binding.boxView.setEditSelection()
            val toast = holder.itemView.context.getString(R.string.txt_cannot_exceed_available_quantity)
            (adapter.selectCallback as SelectProductsObserver).invoke(toast)
            binding.boxView.edtBox?.addTextChangedListener(holder.watcher)
        }
    }

}
