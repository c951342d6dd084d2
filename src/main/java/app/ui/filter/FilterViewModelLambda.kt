/*
 * Supplies one of the activity's view model collaborators by kind: 0 the default factory, 1 the
 * store, 2 the default creation extras. Any other kind cancels, finishes the activity and yields
 * Unit.
 */
package app.ui.filter

import android.app.Activity
import android.content.Intent
import pe.quadeto.gestiona.notebook_reports.filter.NotebookDocumentReportFilterActivity

class FilterViewModelLambda(val activity: NotebookDocumentReportFilterActivity,
                            val kind: Int): () -> Any? {
    override fun invoke() = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        else -> {
            activity.setResult(Activity.RESULT_CANCELED, Intent())
            activity.finish()
        }
    }
}
