/*
 * Handles the result of a multiple-permission request for the report fragment. When every
 * requested permission is granted, it shows a success message and starts a download. A nonzero
 * selector downloads the TXT report for the fragment's date range. Zero downloads the Excel
 * report, with flags telling whether the ticket and invoice aliases are in the selected document
 * list. Otherwise the result map goes to verifyPermissionDenied.
 */
package brarara

import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied

class ReportPermissionCallback(private val fragment: InvoicingDocumentReportFragment, private val selector: Int): ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(map: Map<String, Boolean>) {
        if (selector != 0) {
            // An empty result (a cancelled request) does not count as granted. Any denied
            // permission goes to verifyPermissionDenied.
            val result = map.isNotEmpty() && map.values.all { it }

            if (!result)
                verifyPermissionDenied(fragment, map)
            else {
                fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                fragment.viewModel.downloadTxtInvoicingDocumentReport(fragment.startDate, fragment.endDate)
            }
        } else {
            // This branch applies the same grant rule as the nonzero branch.
            val result = map.isNotEmpty() && map.values.all { it }

            if (!result)
                verifyPermissionDenied(fragment, map)
            else {
                fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                // When listDocuments is null, both flags are passed as null rather than false.
                fragment.viewModel.downloadExcelReport(fragment.startDate, fragment.endDate,
                    fragment.listDocuments?.contains(DocumentsTypeEnum.ELECTRONIC_TICKET.alias),
                    fragment.listDocuments?.contains(DocumentsTypeEnum.ELECTRONIC_INVOICE.alias))
            }
        }
    }
}
