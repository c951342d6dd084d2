/*
 * Watches a boolean check-in signal for the fragment: on true it calls finishWithMessage with the
 * check-in delivery-list string, on false it does nothing, and on null or a non-Boolean value the
 * cast throws.
 */
package app.notebook3

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_deliveries.creation.nowDelivery.JalbeViaNowFragment

class JalbeViaNowCheckInObserver(private val fragment: JalbeViaNowFragment) : Function1<Any?, Unit>, Observer<Any?> {
    override fun invoke(p1: Any?) {
        if (p1 as Boolean) {
            JalbeViaNowFragment.run { fragment.finishWithMessage(fragment.resources.getString(R.string.txt_check_in_delivery_list)) }
        }
    }

    /** The observed value goes to invoke. */
    override fun onChanged(value: Any?) = invoke(value)
}
