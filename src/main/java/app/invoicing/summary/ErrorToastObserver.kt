/*
 * Observer callback: when it receives true, it closes the summary fragment with the try-again
 * error message as its result; false does nothing.
 */
package app.invoicing.summary

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryFragment

class ErrorToastObserver(
    private val fragment: InvoicingDeliverySummaryFragment
) : (Any?) -> Any? {
    override fun invoke(newValue: Any?): Any? {
        // The value must be a non-null Boolean, because null or any other type makes this cast
        // throw.
        if ((newValue as Boolean)) {
            val message = fragment.resources.getString(R.string.txt_error_message_try_again)
            fragment.closeWithResult(message)
        }
        return Unit
    }
}
