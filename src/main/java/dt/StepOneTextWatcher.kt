/*
 * Keeps the fragment's documentNumber or dateText in step with a field and revalidates that field
 * after each edit. Kind 0 serves the correlative number field, and any other kind serves the date
 * field.
 */
package dt

import android.text.Editable
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank

/**
 * Syncs field text into the fragment and revalidates as the user types.
 */
class StepOneTextWatcher(private val fragment: PurchaseEditVoucherFragment, private val kind: Int) : BaseTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                // The text is trimmed first; null or blank text falls back to STRING_2, which
                // gives an empty string.
                fragment.documentNumber = s?.toString()?.trim().ifNullOrBlank(PlaceholderStringSupplier.STRING_2)
                fragment.validateField(fragment.binding.cbgCorrelativeNumber)
            }
            else -> {
                fragment.dateText = s?.toString()?.trim().ifNullOrBlank(PlaceholderStringSupplier.STRING_3)
                fragment.validateField(fragment.binding.cbgDate)
            }
        }
    }
}
