/*
 * Observer that ignores the emitted value and shows the customer-not-found string from the
 * fragment's resources as an error each time it is notified; case 0 and every other case index
 * show the same text.
 */
package invoicing.newquote.ui

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneFragment

internal class CustomerNotFoundObserver(
    private val fragment: InvoicingQuoteStepOneFragment,
    private val caseIndex: Int
) : Observer<Any?> {

    override fun onChanged(data: Any?) {

        when (caseIndex) {
            0 -> {
                fragment.showMessageError(fragment.resources.getString(R.string.txt_customer_not_found))
            }

            else -> {
                fragment.showMessageError(fragment.resources.getString(R.string.txt_customer_not_found))
            }
        }
    }
}
