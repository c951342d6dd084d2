/*
 * Keeps the fragment's weight or measurement text in step with its input box and revalidates that
 * box after each change.
 */
package stepthree.callbacks

import android.text.Editable
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment

class ProductQuantityWatcher(
    private val fragment: StepThreeRegisterProductFragment,
    private val kind: Int  // 0=weight, otherwise measures
) : BaseTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                // A null Editable becomes an empty string. The text is trimmed before it is
                // stored, and both branches validate through validateAmountField.
                fragment.amountText = s?.toString()?.trim() ?: ""
                fragment.validateAmountField(fragment.binding.cbgWeight)
            }
            else -> {
                fragment.descriptionText = s?.toString()?.trim() ?: ""
                fragment.validateAmountField(fragment.binding.cbgMeasures)
            }
        }
    }
}
