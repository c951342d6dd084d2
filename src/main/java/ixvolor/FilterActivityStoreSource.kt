/*
 * Supplies the filter activity's view model factory, store or creation extras by sourceType. Any
 * other type finishes the screen as cancelled and returns Unit.
 */
package ixvolor

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.invoicing_indicators.filter.IxvoLorActivity

class FilterActivityStoreSource(
    private val activity: IxvoLorActivity,
    private val sourceType: Int
) : Function0<Any?> {
    override fun invoke() = when (sourceType) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        else -> {
            activity.setResult(Activity.RESULT_CANCELED, Intent())
            activity.finish()
        }
    }
}
