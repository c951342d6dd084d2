/*
 * Handles two kinds of activity result, chosen by `kind`: 0 expects the map from a
 * multiple-permission request, and any other value expects an `ActivityResult` from a launched
 * intent. Both paths work the same way. Success shows a message and asks the view model for the
 * test ticket. Failure stops loading and reports the denial or error.
 */
package printerconfig

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.integrator_printers.printer.configuration.v2.PrinterConfigurationV2Fragment

class PermissionAndBluetoothCallback(val fragment: PrinterConfigurationV2Fragment, val kind: Int): ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when(kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                result as Map<String, Boolean>
                // Every permission must be granted. An empty map (a cancelled request) does not
                // pass.
                if (result.isNotEmpty() && result.entries.all { it.value }) {
                    fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_pdf_permission_granted))
                    fragment.viewModel.getTicketToTest()
                    return
                }
                else{
                    fragment.viewModel.stopLoading()
                    fragment.verifyPermissionDenied(result)
                    return
                }
            }
            else -> {
                result as ActivityResult
                // Only `RESULT_OK` counts as enabled; a cancelled or refused request comes back as
                // `RESULT_CANCELED` and takes the error branch.
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_bluetooth_enabled))
                    fragment.viewModel.getTicketToTest()
                }
                else {
                    fragment.viewModel.stopLoading()
                    fragment.showMessageError(fragment.requireContext().getString(R.string.txt_bluetooth_disabled))
                }
                return
            }
        }
    }

}
