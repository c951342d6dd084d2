/*
 * Text watcher for one of four inputs, chosen by kind: 0 is stock, 1 buy price, 2 sale price, and
 * any other value the stock limit. After each edit it stores the trimmed text in the matching
 * fragment field (color, barcode, brand or model) and revalidates that input. A null Editable is
 * stored as an empty string.
 */
package steptwo

import android.text.Editable
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductFragment

class StepTwoTextWatcher(
    private val fragment: StepTwoRegisterProductFragment,
    private val kind: Int
) : BaseTextWatcher() {

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> {
                // cbgStock text watcher
                val text = editable?.toString()?.trim() ?: ""
                // StepTwoDataHandler fills the same fields when it restores data, so typed text
                // and restored values share this state.
                fragment.color = text
                StepTwoRegisterProductFragment.validateField(fragment, fragment.binding.cbgStock)
            }
            1 -> {
                // cbgBuyPrice text watcher
                val text = editable?.toString()?.trim() ?: ""
                fragment.barcode = text
                StepTwoRegisterProductFragment.validateField(fragment, fragment.binding.cbgBuyPrice)
            }
            2 -> {
                // cbgSalePrice text watcher
                val text = editable?.toString()?.trim() ?: ""
                fragment.brand = text
                StepTwoRegisterProductFragment.validateField(fragment, fragment.binding.cbgSalePrice)
            }
            else -> {
                // cbgStockLimit text watcher
                val text = editable?.toString()?.trim() ?: ""
                fragment.model = text
                StepTwoRegisterProductFragment.validateField(fragment, fragment.binding.cbgStockLimit)
            }
        }
    }
}
