/*
 * Returns a view model source from the remission guides filter activity by kind: 0 gives its
 * default factory, 1 its store, and 2 its default creation extras. Any other kind cancels and
 * finishes the activity, and the call then returns Unit.
 */
package ui.remission_guides.filter

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.invoicing_remission_guides.filter.remission.RemissionGuidesFilterActivity

class RemissionGuidesFilterBackAction(val activity: RemissionGuidesFilterActivity, val kind: Int) :
    () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        else -> {
            // Close the screen without a result
            activity.setResult(Activity.RESULT_CANCELED, Intent())
            activity.finish()
        }
    }

}
