/*
 * Passes the check-in string to the fragment's finishWithMessage when given true; false is
 * ignored.
 */
package app.delivery

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_deliveries.creation.scheduled.JalbeViaScheduledFragment
import kotlin.jvm.internal.Lambda

class CheckInSuccessHandler(val fragment: JalbeViaScheduledFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The non-null cast throws on null or on any non-Boolean value, so the observed source
        // must emit plain Booleans.
        val success = p1 as Boolean
        if (success) {
            val message = fragment.resources.getString(R.string.txt_check_in_delivery_list)
            fragment.finishWithMessage(message)
        }
    }
}
