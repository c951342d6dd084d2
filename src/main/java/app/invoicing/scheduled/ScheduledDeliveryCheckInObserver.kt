/*
 * Observes a check-in flag: on true it closes the fragment, returning the check-in delivery list
 * message as the result; false is ignored.
 */
package app.invoicing.scheduled

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledFragment

fun ScheduledDeliveryCheckInObserver(fragment: InvoicingDeliveryScheduledFragment) = { it: Boolean ->
    if(it) {
        fragment.finishWithResult(
            fragment.getResources().getString(R.string.txt_check_in_delivery_list)
        )
    }
}
