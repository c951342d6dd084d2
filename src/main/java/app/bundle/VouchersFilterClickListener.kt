/*
 * Handles clicks on the vouchers filter screen, with the action chosen by type: 0 cancels and
 * closes, 1 clears then confirms, 2 confirms, and any other value only clears.
 */
package app.bundle

import android.app.Activity
import android.content.Intent
import android.view.View
import pe.quadeto.gestiona.invoicing_vouchers.filter.VouchersFilterActivity

class VouchersFilterClickListener(private val activity: VouchersFilterActivity, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }

            1 -> {
                // Clearing runs first so that the confirm sees the emptied filters.
                activity.clearFilters()
                activity.confirmFilter()
            }

            2 -> {
                activity.confirmFilter()
            }

            else -> {
                activity.clearFilters()
            }
        }
    }
}
