/*
 * Receives activity results for the reports fragment, with kind choosing the handler. Kind 0 takes
 * the map from a permission request launched for the Excel download and downloads on a full grant.
 * Any other kind takes an ActivityResult and, on success, resets the selection and filters and
 * reloads period 0.
 */
package app.reports

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsFragment

class ReportsResultCallback(
    private val fragment: NotebookDocumentReportsFragment,
    private val kind: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val permissions = result as Map<String, Boolean>
                // The report is downloaded only when every requested permission was granted
                if (permissions.isNotEmpty() && permissions.entries.all { it.value }) {
                    fragment.showMessageSuccess(
                        fragment.resources.getString(R.string.txt_pdf_permission_granted)
                    )
                    fragment.viewModel.downloadExcelReport(fragment.startDate, fragment.endDate)
                } else {
                    // Denied or empty results are passed on whole, so each permission's state can
                    // be inspected.
                    fragment.verifyPermissionDenied(permissions)
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                // A cancelled or other non-OK result leaves the current filters and list
                // unchanged.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    fragment.selectedPosition = 0
                    fragment.resetFilters()
                    fragment.loadReportsByPeriod(0)
                }
            }
        }
    }
}
