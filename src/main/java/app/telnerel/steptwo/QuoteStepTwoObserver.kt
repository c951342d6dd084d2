/*
 * Reacts to view-model events by kind and ignores the emitted value: kind 0 sends the quote, kind
 * 1 reports a missing series and correlative, and any other kind shows the exceeded-plan notice.
 */
package app.telnerel.steptwo

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoFragment

class QuoteStepTwoObserver(
    private val fragment: TelneRelStepTwoFragment,
    private val kind: Int
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> fragment.apply {
                // Selected payment and delivery entries are found by their stored ids; no match
                // passes null for the name or dim, alongside the trimmed offer-validity text.
                val methodOfPaymentName = paymentMethods.find { it.id == paymentMethodId }?.name
                val offerValidityText =
                    binding.cbgOfferValidity.text?.toString()?.let { it.trim() }
                val deliveryTimeDim = deliveryTimes.find { it.id == deliveryTimeId }?.dim?.toString()
                viewModel.sendQuoteAndVerifyConnection(
                    requireContext(),
                    methodOfPaymentName,
                    offerValidityText,
                    deliveryTimeDim
                )
            }
            1 -> fragment.apply {
                showMessageError(resources.getString(R.string.txt_the_current_user_does_not_have_a_series_and_correlative_assigned))
            }
            else -> fragment.apply {
                showExceededPlan(resources.getString(R.string.txt_quotes).lowercase())
            }
        }
    }
}
