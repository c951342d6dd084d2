/*
 * Steps the free-product quantity box down or up by whole units, starting from the fragment's
 * current quantityValue. Each step writes the new value formatted to two decimals and then calls
 * setEditSelection on the box.
 */
package freeproduct.callbacks

import android.view.View
import app.databinding2.GarvoNexFreeProductBinding
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.getDecimalPart
import pe.quadeto.gestiona.common.ktx.getIntegerPart
import pe.quadeto.gestiona.jalrovo.creation.freeProduct.GarvoNexFreeProductFragment

class QuantityStepClickListener(
    val fragment: GarvoNexFreeProductFragment,
    val binding: GarvoNexFreeProductBinding,
    private val step: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val box = binding.cbgQuantity
        // step 0 lowers the quantity, any other step raises it
        when (step) {
            0 -> {
                val current = fragment.quantityValue
                // Decrementing runs only above 1.0, so the quantity is never lowered to 1.0 or
                // below by this button.
                if (current > 1.0) {
                    // A fractional value drops to its integer part, while a whole value loses one:
                    // 2.5 becomes 2 and 3.0 becomes 2.
                    val next = if (current.getDecimalPart() > 0.0) current.getIntegerPart() else current.getIntegerPart() - 1
                    box.setText(next.toDouble().formatToTwoDecimalsV3())
                    box.setEditSelection()
                }
            }
            else -> {
                // Incrementing also drops any fraction before adding one, so 2.5 becomes 3 and 2.0
                // becomes 3.
                val next = fragment.quantityValue.getIntegerPart() + 1
                box.setText(next.toDouble().formatToTwoDecimalsV3())
                box.setEditSelection()
            }
        }
    }
}
