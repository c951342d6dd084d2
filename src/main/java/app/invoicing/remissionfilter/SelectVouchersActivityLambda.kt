/*
 * Returns one of the filter activity's view-model values, picked by type (0 factory, 1 store, 2
 * creation extras). Any other type cancels the activity instead.
 */
package app.invoicing.remissionfilter

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.invoicing_remission_guides.filter.voucher.SelectVouchersFilterActivity

class SelectVouchersActivityLambda(private val activity: SelectVouchersFilterActivity, private val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            else -> {
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }
        }
    }
}
