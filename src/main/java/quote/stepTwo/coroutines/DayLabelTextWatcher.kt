/*
 * Runs after each edit of the offer-validity field: keeps the trimmed text on the fragment, or
 * FALLBACK_TEXT when null or blank, switches the label between day and days, and re-checks the
 * save button.
 */
package quote.stepTwo.coroutines

import android.text.Editable
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.convertToInt
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoFragment

// Actualiza la validez de la oferta, la etiqueta día/días y el estado del botón
class DayLabelTextWatcher(private val fragment: InvoicingQuoteStepTwoFragment) : BaseTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        val value = s?.toString()?.trim()
        fragment.offerValidity = value.ifNullOrBlank(DefaultStringProvider.FALLBACK_TEXT)
        // Counts of one or less, such as "1" or "0", get the singular label, while "15" gets the
        // plural.
        if (fragment.offerValidity.convertToInt() <= 1) {
            fragment.binding.labelText.text = (fragment.resources.getString(R.string.txt_day)).lowercase()
        } else {
            fragment.binding.labelText.text = (fragment.resources.getString(R.string.txt_days)).lowercase()
        }
        // The button is enabled only when validateOfferValidity() returns false.
        fragment.binding.saveButton.isEnabled = !fragment.validateOfferValidity()
    }
}
