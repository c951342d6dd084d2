/*
 * Observer callback: when it receives true, it closes the summary fragment with the check-in
 * delivery list message as its result; false does nothing.
 */
package app.invoicing.summary

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_deliveries.creation.summary.InvoicingDeliverySummaryFragment

class CheckInToastObserver(
    private val fragment: InvoicingDeliverySummaryFragment
) : (Any?) -> Any? {
    override fun invoke(newValue: Any?): Any? {
        // The value must be a non-null Boolean, because null or any other type makes this cast
        // throw.
        if ((newValue as Boolean)) {
            val message = fragment.resources.getString(R.string.txt_check_in_delivery_list)
            fragment.closeWithResult(message)
        }
        return Unit
    }
}
