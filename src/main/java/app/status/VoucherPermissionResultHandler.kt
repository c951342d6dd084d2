/*
 * Receives results from the voucher detail screen's activity-result launchers and routes each
 * result to the fragment or its view model. Codes 0 to 4 take a permission map. When every
 * permission is granted, they show a success message and start a PDF download, printing, a zipped
 * XML download or a TXT download; otherwise the denial is handled. Code 5 handles the
 * Bluetooth-enable result. Any other code handles a result that either opens the invoicing
 * dashboard or shows an error.
 */
package app.status

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment

// One callback class serves several launchers; `result` selects which one.
class VoucherPermissionResultHandler(
    private val fragment: DetailVoucherFragment,
    private val result: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(input: Any?) {
        when (result) {
            0 -> {
                // This unchecked cast relies on the launcher returning a map from permission name
                // to granted flag; any other input throws ClassCastException.
                val permissions = input as Map<String, Boolean>
                // Every requested permission must be granted. An empty map (a cancelled request)
                // does not pass this check.
                if (permissions.isNotEmpty() && permissions.values.all { it }) {
                    fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                    fragment.viewModel.downloadPdfVoucherV1()
                } else {
                    // Partial grants, refusals and empty maps are all passed on for denial
                    // handling.
                    fragment.verifyPermissionDenied(permissions)
                }
            }
            1 -> {
                val permissions = input as Map<String, Boolean>
                if (permissions.isNotEmpty() && permissions.values.all { it }) {
                    fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                    // Same checks as branch 0, but it starts the second PDF download variant.
                    fragment.viewModel.downloadPdfVoucherV2()
                } else {
                    fragment.verifyPermissionDenied(permissions)
                }
            }
            2 -> {
                val permissions = input as Map<String, Boolean>
                if (permissions.isNotEmpty() && permissions.values.all { it }) {
                    fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_pdf_permission_granted))
                    fragment.printVoucher()
                } else {
                    // Unlike the download branches, a refusal here also stops the printing loading
                    // indicator.
                    fragment.viewModel.stopPrintingLoading()
                    fragment.verifyPermissionDenied(permissions)
                }
            }
            3 -> {
                val permissions = input as Map<String, Boolean>
                if (permissions.isNotEmpty() && permissions.values.all { it }) {
                    fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                    fragment.viewModel.downloadXMLZipped()
                } else {
                    fragment.verifyPermissionDenied(permissions)
                }
            }
            4 -> {
                val permissions = input as Map<String, Boolean>
                if (permissions.isNotEmpty() && permissions.values.all { it }) {
                    fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                    fragment.viewModel.downloadTxtVoucher()
                } else {
                    fragment.verifyPermissionDenied(permissions)
                }
            }
            5 -> {
                // Branches 5 and above expect an ActivityResult rather than a map. Only RESULT_OK
                // counts as Bluetooth enabled; any other code stops printing and shows an error.
                val activityResult = input as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val successMessage = fragment.requireContext().getString(R.string.txt_bluetooth_enabled)
                    fragment.showMessageSuccess(successMessage)
                    fragment.printVoucher()
                } else {
                    fragment.viewModel.stopPrintingLoading()
                    val errorMessage = fragment.requireContext().getString(R.string.txt_bluetooth_disabled)
                    fragment.showMessageError(errorMessage)
                }
            }
            else -> {
                val activityResult = input as ActivityResult
                // Result codes other than RESULT_OK and RESULT_CANCELED fall through this when and
                // do nothing.
                when (activityResult.resultCode) {
                    // The activity is named by a string, so renaming that class breaks this
                    // navigation without a compile error.
                    Activity.RESULT_OK -> fragment.navigateToActivity(
                        "pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity",
                        true,
                        true
                    )
                    Activity.RESULT_CANCELED -> {
                        val data = activityResult.data
                        // The message comes from the returned intent's extra, or is null when no
                        // intent came back; the blank check below keeps a blank message from being
                        // shown.
                        val message = data?.getStringExtra("BUNDLE_MESSAGE_VALUE")
                        val defaultMessage = PurchaseEditStepTwoDialogFragment.DEFAULT_ERROR_MESSAGE
                        val resultMessage = message.ifNullOrBlank(defaultMessage)
                        if (!resultMessage.isBlank()) {
                            fragment.showMessageError(resultMessage)
                        }
                    }
                }
            }
        }
    }
}
