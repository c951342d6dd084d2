/*
 * Handles the results of the activity launchers of ConfirmVoucherFragment, with type selecting how
 * output is read. For permission requests, every permission must be granted before the PDF
 * download (V1 or V2) or printing continues; otherwise the fragment reports the denial. The
 * Bluetooth-enable result restarts printing or reports that Bluetooth stays off. The last case
 * navigates on a successful activity result or shows the returned message on cancel.
 */
package app.calrato

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherFragment

class ConfirmVoucherResultCallback(@JvmField val fragment: ConfirmVoucherFragment, @JvmField val type: Int) : ActivityResultCallback<Any?> {
    // types 0-2 handle permission requests, 3 the bluetooth enable request, other the voucher activity result
    override fun onActivityResult(output: Any?) {
        when (this.type) {
            0 -> {
                // output must be a permission map for types 0 to 2 and an ActivityResult for the
                // others; any other object fails the cast with a ClassCastException.
                val permissions = output as Map<String, Boolean>
                // A single denied permission stops here, and so does an empty map (a cancelled
                // request).
                if (permissions.isEmpty() || permissions.values.any { !it }) {
                    fragment.verifyPermissionDenied(permissions)
                    return
                }

                fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                fragment.viewModel.downloadPdfVoucherV1(fragment.voucherId)
            }
            1 -> {
                val permissions = output as Map<String, Boolean>
                if (permissions.isEmpty() || permissions.values.any { !it }) {
                    fragment.verifyPermissionDenied(permissions)
                    return
                }

                fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                // Unlike type 0, this download also passes the voucher code.
                fragment.viewModel.downloadPdfVoucherV2(fragment.voucherId, fragment.voucherCode)
            }
            2 -> {
                val permissions = output as Map<String, Boolean>
                if (permissions.isEmpty() || permissions.values.any { !it }) {
                    // Only this permission path ends loading before the denial is reported.
                    fragment.viewModel.stopLoading()
                    fragment.verifyPermissionDenied(permissions)
                    return
                }

                fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_pdf_permission_granted))
                fragment.printVoucher()
            }
            3 -> {
                val result = output as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_bluetooth_enabled))
                    fragment.printVoucher()
                } else {
                    fragment.viewModel.stopLoading()
                    fragment.showMessageError(fragment.requireContext().getString(R.string.txt_bluetooth_disabled))
                }
            }
            else -> {
                val result = output as ActivityResult
                // Result codes other than OK and CANCELED fall through with no action.
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        fragment.navigateToActivity("pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity", true, true)
                    }
                    Activity.RESULT_CANCELED -> {
                        val message = result.data?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank(ConfirmVoucherConstants.DEFAULT_MESSAGE)
                        // Because of the blank check, nothing is shown when both the returned
                        // message and the fallback resolve to blank text.
                        if (message.isNotBlank()) fragment.showMessageError(message)
                    }
                }
            }
        }

    }
}
