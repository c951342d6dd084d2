/*
 * Observes an error flag: on true it closes the fragment with the try-again error message as its
 * result; false is ignored.
 */
package app.invoicing.scheduled

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledFragment

fun ScheduledDeliveryErrorObserver(fragment: InvoicingDeliveryScheduledFragment) = { it: Boolean ->
    if(it) {
        fragment.finishWithResult(
            fragment.getResources().getString(R.string.txt_error_message_try_again)
        )
    }
}
