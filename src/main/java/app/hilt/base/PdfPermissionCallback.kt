/*
 * Receives activity results for the quote detail fragment and acts by the kind set at
 * construction. Kinds 0, 1 and 2 expect a permission map. If every permission is granted, they
 * show a success message and then start the V1 PDF download, the V2 PDF download or a print retry,
 * in that order of kind. If not, the fragment's denial handling runs. Any other kind expects an
 * ActivityResult about Bluetooth.
 */
package app.hilt.base

import androidx.activity.result.ActivityResultCallback
import android.app.Activity
import androidx.activity.result.ActivityResult
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelFragment

class PdfPermissionCallback(
    private val fragment: DetailTelneRelFragment,
    private val kind: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) { when (kind) {
        // This unchecked cast fails right away only if the result is not a Map. Non-Boolean values
        // would fail later, at the isGranted cast.
        0 -> { val permissions = result as Map<String, Boolean>
            // A result with no permissions (a cancelled request) does not count as granted.
            if (permissions.isNotEmpty() && permissions.all { (_, isGranted) -> (isGranted as Boolean) }) {
                fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                fragment.viewModel.downloadPdfQuoteV1()
            } else fragment.verifyPermissionDenied(permissions)
        }
        1 -> { val permissions = result as Map<String, Boolean>
            if (permissions.isNotEmpty() && permissions.all { (_, isGranted) -> (isGranted as Boolean) }) {
                fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                fragment.viewModel.downloadPdfQuoteV2()
            } else fragment.verifyPermissionDenied(permissions)
        }
        // On the print path, a denial also stops the printing loader, which the two PDF kinds do
        // not do.
        2 -> { val permissions = result as Map<String, Boolean>
            if (permissions.isNotEmpty() && permissions.all { (_, isGranted) -> (isGranted as Boolean) }) {
                fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_pdf_permission_granted))
                fragment.retryPrintQuote()
            } else { fragment.viewModel.stopPrintingLoading(); fragment.verifyPermissionDenied(permissions) }
        }
        else -> { val result = result as ActivityResult
            // Only RESULT_OK counts as Bluetooth being enabled. A cancelled or any other result
            // code stops printing and shows the disabled message.
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_bluetooth_enabled))
                fragment.retryPrintQuote()
            } else { fragment.viewModel.stopPrintingLoading(); fragment.showMessageError(fragment.requireContext().getString(R.string.txt_bluetooth_disabled)) }
        } } }
}
