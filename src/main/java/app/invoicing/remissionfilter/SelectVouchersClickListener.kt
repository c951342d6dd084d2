/*
 * Routes clicks in the voucher filter activity by type: 0 cancels and closes it, 1 clears then
 * applies the filter, 2 only applies it, and any other type only clears it.
 */
package app.invoicing.remissionfilter

import android.app.Activity
import android.content.Intent
import android.view.View
import pe.quadeto.gestiona.invoicing_remission_guides.filter.voucher.SelectVouchersFilterActivity

class SelectVouchersClickListener (
    private val activity: SelectVouchersFilterActivity,
    private val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }
            1 -> {
                // Clearing first means the filter that gets applied is the reset one.
                activity.clearFilter()
                activity.applyFilter()
            }
            2 -> {
                activity.applyFilter()
            }
            else -> {
                activity.clearFilter()
            }
        }
    }
}
