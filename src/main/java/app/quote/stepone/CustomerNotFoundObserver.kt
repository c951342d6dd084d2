/*
 * Shows the customer-not-found error on the fragment each time the observed value changes,
 * ignoring the value itself.
 */
package app.quote.stepone

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneFragment

class CustomerNotFoundObserver(
    private val fragment: TelneRelStepOneFragment,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Kind 0 and every other kind show the same message.
        when (kind) {
            0 -> fragment.showMessageError(fragment.resources.getString(R.string.txt_customer_not_found))
            else -> fragment.showMessageError(fragment.resources.getString(R.string.txt_customer_not_found))
        }
    }
}
