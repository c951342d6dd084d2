/*
 * Kind 0 makes the lambda return the fragment itself; any other kind saves the scheduled delivery
 * when a cart id exists and returns Unit.
 */
package app.invoicing.scheduled

import pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledFragment

fun ScheduledDeliverySaveAction(fragment: InvoicingDeliveryScheduledFragment, kind: Int) = {

    when(kind) {
        0 -> fragment
        else -> {
            fragment.jalbeViaOrderCartId?.let { fragment.viewModel
                .saveDeliveryScheduled(
                    it,
                    fragment.buildDeliveryScheduled()
                ) }
            Unit
        }
    }
}
