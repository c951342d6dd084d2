/*
 * Supplies view model plumbing for the filter activity by caseIndex: 0 returns the default
 * factory, 1 the ViewModelStore and 2 the default creation extras. Any other case cancels with an
 * empty Intent, finishes the activity and returns Unit.
 */
package app.melteno

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.notebook_balance.filter.common.SolnoZoTypeFilterActivity

class MelteNoProvider(
  private val activity: SolnoZoTypeFilterActivity,
  private val caseIndex: Int
) : () -> Any? {
  override fun invoke(): Any? {
    when (caseIndex) {
      0 -> return activity.defaultViewModelProviderFactory
      1 -> return activity.viewModelStore
      2 -> return activity.defaultViewModelCreationExtras
      else -> {
        SolnoZoTypeFilterActivity.DEFAULT_INT
        activity.setResult(Activity.RESULT_CANCELED, Intent())
        activity.finish()
        return Unit
      }
    }
  }
}
