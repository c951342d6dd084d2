/*
 * Routes an activity result back to the credit note detail fragment. The construction-time type
 * decides both how the untyped result is cast and what follows. Types 0, 1 and 3 start the v1 PDF,
 * v2 PDF or TXT download once every permission is granted. Type 2 and the fallback start printing,
 * the fallback after Bluetooth is enabled. Refusals go to verifyPermissionDenied or to an error
 * message.
 */
package app.creditnote.detail

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteFragment

// types 0-3 handle permission requests, any other value handles the bluetooth enable request
internal class PermissionResultCallback(
    private val fragment: DetailCreditNoteFragment,
    private val type: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when(type) {
            0 -> {
                // At runtime only the Map type is checked. A result that is not a map throws
                // ClassCastException, and wrong key or value types surface later.
                result as Map<String, Boolean>
                // Every requested permission must be granted. An empty map (a cancelled request)
                // does not pass.
                if (result.isNotEmpty() && result.values.all { it }) {
                    fragment.showMessageSuccess(
                        fragment.resources.getString(R.string.txt_pdf_permission_granted)
                    )

                    fragment.viewModel.downloadPdfCreditNoteV1()
                } else verifyPermissionDenied(fragment, result)
            }
            1 -> {
                result as Map<String, Boolean>
                // Same rule as type 0: a non-empty map with every value true.
                if (result.isNotEmpty() && result.values.all { it }) {
                    fragment.showMessageSuccess(
                        fragment.resources.getString(R.string.txt_pdf_permission_granted)
                    )

                    fragment.viewModel.downloadPdfCreditNoteV2()
                } else verifyPermissionDenied(fragment, result)
            }
            2 -> {
                result as Map<String, Boolean>
                if (result.isNotEmpty() && result.values.all { it }) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached.
                    fragment.showMessageSuccess(
                        fragment.requireContext().getString(R.string.txt_pdf_permission_granted)
                    )

                    fragment.printCreditNote()
                } else {
                    // Unlike the download branches, the print branches also stop the printing
                    // loader when permission is refused.
                    fragment.viewModel.stopPrintingLoading()
                    verifyPermissionDenied(fragment, result)
                }
            }
            3 -> {
                result as Map<String, Boolean>
                if (result.isNotEmpty() && result.values.all { it }) {
                    fragment.showMessageSuccess(
                        fragment.resources.getString(R.string.txt_pdf_permission_granted)
                    )
                    fragment.viewModel.downloadTxtCreditNote()
                } else verifyPermissionDenied(fragment, result)
            }
            else -> {
                // Here the result comes from a started activity, so any code other than RESULT_OK,
                // including a cancel, counts as Bluetooth left off.
                result as ActivityResult
                if (result.resultCode == RESULT_OK) {
                    fragment.showMessageSuccess(
                        fragment.requireContext().getString(R.string.txt_bluetooth_enabled)
                    )

                    fragment.printCreditNote()
                } else {
                    fragment.viewModel.stopPrintingLoading()
                    fragment.showMessageError(
                        fragment.requireContext().getString(R.string.txt_bluetooth_disabled)
                    )
                }
            }
        }
    }
}
