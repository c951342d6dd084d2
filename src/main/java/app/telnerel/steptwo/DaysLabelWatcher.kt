/*
 * Keeps the days label and the submit button in step with the offer-validity field: after each
 * edit it stores the trimmed text on the fragment, or DEFAULT_QUANTITY if blank, picks singular or
 * plural wording and re-runs the fragment's offer check.
 */
package app.telnerel.steptwo

import android.text.Editable
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.convertToInt
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoFragment

class DaysLabelWatcher(private val fragment: TelneRelStepTwoFragment) : BaseTextWatcher() {
    override fun afterTextChanged(result: Editable?) {
        fragment.apply {
            offerValidity =
                result?.toString()?.let { it.trim() }.ifNullOrBlank(
                    DefaultStringSupplier.DEFAULT_QUANTITY
                )

            // Elvis binds tighter than <=, so a null count is compared as 0 and gets the singular
            // label; 1 is singular, 2 plural.
            if (offerValidity?.convertToInt() ?: 0 <= 1) {
                binding.tvDay.text =
                    resources.getString(R.string.txt_day).lowercase()
            } else {
                binding.tvDay.text =
                    resources.getString(R.string.txt_days).lowercase()
            }
            binding.button.isEnabled = !validateOffer()
        }
    }
}
