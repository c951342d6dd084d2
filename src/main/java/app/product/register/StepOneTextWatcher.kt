package app.product.register

import android.text.Editable
import android.text.TextWatcher
import pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductFragment

/**
 * Keeps one step-one field in the fragment and checks it as it is typed. [kind] 0 is the name, 1
 * the brand, 2 the category box (model) and 3 the unit box (description).
 */
class StepOneTextWatcher(private val fragment: StepOneRegisterProductFragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        val binding = fragment.binding!!
        when (kind) {
            0 -> {
                fragment.productName = text
                fragment.validateField(binding.txtProductName)
            }
            1 -> {
                fragment.brand = text
                fragment.validateField(binding.txtBrand)
            }
            2 -> {
                fragment.model = text
                fragment.validateField(binding.txtModel)
            }
            else -> {
                fragment.description = text
                fragment.validateField(binding.txtDescription)
            }
        }
    }
}
