package dt

import android.text.Editable
import pe.quadeto.gestiona.common.base.BaseTextWatcher

/**
 * Keeps the step-one text fields of the purchase edit in the fragment and revalidates the box as
 * the user types: kind 0 the correlative number, 1 the issue date, any other kind the company name.
 */
class FieldWatcher(private val fragment: GarvoNexEditStepOneFragment, private val kind: Int) : BaseTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString()?.trim().orEmpty()
        when (kind) {
            0 -> {
                fragment.documentNumber = text
                fragment.validateField(fragment.binding.d)
            }
            1 -> {
                fragment.issueDateText = text
                fragment.validateField(fragment.binding.e)
            }
            else -> {
                fragment.companyNameText = text
                fragment.validateField(fragment.binding.c)
            }
        }
    }
}
