/*
 * Listens to a Boolean error flag and, only when it is true, ends the delivery-now fragment
 * through finishWithResult with the check-in delivery list message; false does nothing.
 */
package app.ui.delivery

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowFragment

class CheckInErrorObserver(private val fragment: InvoicingDeliveryNowFragment) :
    (Boolean) -> Unit {
    override fun invoke(firstValue: Boolean) {
        val error = firstValue
        if(error){
            fragment.finishWithResult(
                message = fragment.resources.getString(R.string.txt_check_in_delivery_list)
            )
        }
    }
}
