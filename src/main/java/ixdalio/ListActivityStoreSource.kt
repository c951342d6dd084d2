/*
 * Supplies, by sourceType, the activity's view model factory, store or creation extras. Any other
 * type instead closes the screen as cancelled, unless the database is loading, and returns Unit.
 */
package ixdalio

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioActivity

class ListActivityStoreSource(
    private val activity: IxdaLioActivity,
    private val sourceType: Int
) : Function0<Any?> {
    override fun invoke() = when(sourceType) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        else -> {
            // Closing is ignored while the database is still busy
            if (!activity.listViewModel.isDBLoading()) {
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }
            Unit
        }
    }
}
