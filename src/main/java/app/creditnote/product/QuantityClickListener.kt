/*
 * Handles clicks on a credit note product row, reading adapter.products at the holder's layout
 * position. ACTION_OPEN_CLOSE steps the return quantity down to a lower whole number, and
 * ACTION_DELETE steps it up toward the product's quantity. Any other action forwards the row to
 * onItemAction. Each branch does nothing when the position no longer indexes a product, and limits
 * go to showMessageAlert instead of being applied.
 */
package app.creditnote.product

import android.view.View
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getDecimalPart
import pe.quadeto.gestiona.common.ktx.getIntegerPart
import pe.quadeto.gestiona.common.ktx.orZeroDouble

class QuantityClickListener(
    private val adapter: CreditNoteProductAdapter,
    private val holder: ParentedHolder,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {

            // Step down: a newQuantity of 3.5 becomes 3 and 3.0 becomes 2, and a null newQuantity
            // counts as 0.0.
            ACTION_OPEN_CLOSE -> {
                adapter.products.apply {
                    if (holder.layoutPosition in indices) {
                        val position = holder.layoutPosition
                        val current = this[position]
                        val newQuantity = current.newQuantity.orZeroDouble()
                        // Values at or below 1.0 are not lowered. The alert names the floor, which
                        // is 1 when the product quantity is at least 1 and otherwise the quantity
                        // itself, such as 0.5.
                        if (newQuantity <= 1.0) {
                            val minimumAllowed = when {
                                current.quantity >= 1.0 -> 1
                                else -> current.quantity
                            }
                            val message = holder.itemView.context.getString(R.string.txt_the_minimum_amount_to_return_is) +
                                    " " + minimumAllowed
                            adapter.showMessageAlert(message)
                        } else {
                            val newQuantityToSet = when {
                                newQuantity.getDecimalPart() > 0.0
                                -> newQuantity.getIntegerPart()
                                else -> newQuantity.getIntegerPart() - 1
                            }
                            adapter.updateQuantity(
                                holder.itemView.context,
                                holder.layoutPosition,
                                newQuantityToSet.toDouble()
                            )
                        }
                    }
                }
            }

            // Step up: the candidate is the next whole number above newQuantity, so 2.0 with
            // quantity 5 becomes 3.0.
            ACTION_DELETE -> {
                adapter.products.apply {
                    if (holder.layoutPosition in indices) {
                        val position = holder.layoutPosition
                        val current = this[position]
                        val newQuantity = current.newQuantity.orZeroDouble()
                        // With quantity 4.2 and newQuantity 3.5, the gap is 0.7 and the next whole
                        // number 4 equals the quantity's integer part, so 4.0 is set. Pressing
                        // again from 4.0 gives a gap of 0.2 and next 5, so 4.2 is set.
                        val nextIntegerPart = newQuantity.getIntegerPart() + 1
                        // A fractional remainder below one unit jumps straight to the available quantity
                        val newQuantityToSet = when {

                            (current.quantity - newQuantity >
                                    0.0 && current.quantity - newQuantity < 1.0)

                            -> if (nextIntegerPart != current.quantity.getIntegerPart()
                            ) current.quantity else nextIntegerPart.toDouble()

                            else -> nextIntegerPart.toDouble()
                        }
                        // Anything above the product's quantity is refused. For example,
                        // newQuantity 5.0 with quantity 5.0 has a gap of 0 and a candidate of 6.0,
                        // which raises the alert.
                        if (newQuantityToSet <= current.quantity) {
                            adapter.updateQuantity(
                                holder.itemView.context,
                                holder.layoutPosition,
                                newQuantityToSet
                            )
                        } else {
                            adapter.showMessageAlert(
                                holder.itemView.context.getString(R.string.txt_cannot_exceed_available_quantity)
                            )
                        }
                    }
                }
            }

            else -> {
                // Any other action value passes the position and its product unchanged to
                // onItemAction.
                adapter.products.apply {
                    if (holder.layoutPosition in indices) {
                        val position = holder.layoutPosition
                        val product = this[position]
                        adapter.onItemAction(position, product)
                    }
                }
            }
        }
    }

    companion object {
        const val ACTION_OPEN_CLOSE = 0
        const val ACTION_DELETE = 1
    }
}
