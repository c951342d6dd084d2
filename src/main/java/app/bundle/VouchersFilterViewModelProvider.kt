/*
 * Supplies the activity's view-model factory, store or creation extras for types 0, 1 and 2; any
 * other type instead ends the activity with a cancelled result and yields Unit.
 */
package app.bundle

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.invoicing_vouchers.filter.VouchersFilterActivity

class VouchersFilterViewModelProvider(private val activity: VouchersFilterActivity, private val type: Int) :
    Function0<Any> {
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
