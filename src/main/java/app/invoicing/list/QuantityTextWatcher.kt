/*
 * Checks the quantity typed into a row's box against the cart's `voucherQuantity`. If the input is
 * within that limit, the work passes to `holder.applyQuantity`. If not, the box is reset to the
 * previous cart quantity with a matching border, and a "cannot exceed" message is sent through the
 * adapter's `selectCallback`.
 */
package app.invoicing.list

import android.text.Editable
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import app.ui.binding5.CheckableRowBinding

class QuantityTextWatcher(
    val holder: SelmeToViewHolder,
    val binding: CheckableRowBinding,
    val adapter: MultiViewAdapter
) : BaseTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        val cart = holder.getCart()

        val maxStock = orZeroDouble(cart.voucherQuantity)
        val inputQuantity = convertToDouble(holder.binding.boxView.text)
        val previousQuantity = orZeroDouble(cart.quantity)

        // Equal counts as allowed. With `maxStock` 5 and input 5, `applyQuantity` runs. With input
        // 5.5, the reset path runs.
        if (maxStock >= inputQuantity) {
            holder.applyQuantity(inputQuantity)
            return
        }

        // The holder's watcher is detached so that the `setText` below does not re-enter
        // `afterTextChanged`. It is reattached only after the message has been sent.
        binding.boxView.edtBox?.removeTextChangedListener(holder.quantityWatcher)

        holder.updateBorder(previousQuantity)

        binding.boxView.setText(previousQuantity.formatToTwoDecimalsV3())
        binding.boxView.setEditSelection()

        val message = holder.itemView.context.getString(
            R.string.txt_cannot_exceed_available_quantity
        )

        (adapter.selectCallback as (Any?) -> Unit).invoke(message)

        binding.boxView.edtBox?.addTextChangedListener(holder.quantityWatcher)
    }
}
