/*
 * Handles the result of a multi-permission request made from CreditNoteReportFragment. When every
 * requested permission is granted, it shows a success message and starts a download for the
 * fragment's date range. Otherwise it hands the result to verifyPermissionDenied. The action code
 * picks the download: 0 for the Excel report, and any other value for the TXT invoicing document
 * report.
 */
package app.creditnote.reports

import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied

class ExportPermissionCallback(
    private val fragment: CreditNoteReportFragment,
    private val action: Int,
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        when (action) {
            0 -> { // Excel report export permission
                // A result with no entries (a cancelled request) does not count as granted.
                val granted = result.isNotEmpty() && result.entries.all { it.value }
                if (granted) {
                    fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                    fragment.viewModel
                        .downloadExcelReport(fragment.startDate.orEmpty(), fragment.endDate.orEmpty())
                } else {
                    fragment.verifyPermissionDenied(result)
                }
            }
            else -> { // Invoicing document report permission
                val granted = result.isNotEmpty() && result.entries.all { it.value }
                if (granted) {
                    fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                    fragment.viewModel
                        .downloadTxtInvoicingDocumentReport(fragment.startDate.orEmpty(), fragment.endDate.orEmpty())
                } else {
                    fragment.verifyPermissionDenied(result)
                }
            }
        }
    }
}
