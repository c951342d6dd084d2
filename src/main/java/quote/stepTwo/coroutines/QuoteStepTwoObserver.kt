/*
 * Runs the action chosen by kind each time the observed value changes, ignoring the value itself.
 * Kind 0 gathers the form choices and sends the quote, kind 1 shows the missing series and
 * correlative message, and any other kind shows the exceeded-plan notice for quotes.
 */
package quote.stepTwo.coroutines

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoFragment

// Observador del paso dos de la cotización; kind elige la acción a ejecutar
class QuoteStepTwoObserver(private val fragment: InvoicingQuoteStepTwoFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(any: Any?) {
        when (kind) {
            0 -> {
                // Payment name and delivery time are looked up by the fragment's selected ids;
                // when no item matches, null reaches the view model.
                val paymentType = fragment.methodsOfPayment.find { it.id == fragment.paymentMethodId }?.name
                val observation = fragment.binding.boxGeneric.text?.toString()?.trim()
                val deliveryTime = fragment.deliveryTimes.find { it.id == fragment.deliveryTimeId }?.dim?.toString()
                fragment.viewModel.sendQuoteAndVerifyConnection(
                    fragment.requireContext(),
                    paymentType,
                    observation,
                    deliveryTime
                )
            }
            1 -> {
                fragment.showMessageError(fragment.resources.getString(R.string.txt_the_current_user_does_not_have_a_series_and_correlative_assigned))
            }
            else -> {
                val entity = (fragment.resources.getString(R.string.txt_quotes)).lowercase()
                fragment.showExceededPlan(entity)
            }
        }
    }
}
