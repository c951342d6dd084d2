/*
 * Handles activity results for the confirm-register fragment, with kind choosing which launcher it
 * serves. Kinds 0 to 2 receive permission maps. On a full grant they report success and then start
 * a PDF download or reload the register data; otherwise they pass the map to
 * verifyPermissionDenied. Kind 3 handles a Bluetooth enable result. Any higher kind handles a
 * child activity's result, either by navigating to the dashboard or by showing an error message.
 */
package app.notebook.confirm

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterFragment

class ConfirmRegisterResultCallback(
    private val fragment: ConfirmRegisterFragment,
    private val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(output: Any?) {
        when (kind) {
            0 -> {
                // The output is cast without a check, so each kind must be paired with a launcher
                // whose result matches; a mismatch throws ClassCastException.
                val map = output as Map<String, Boolean>
                // One denied permission stops the flow, and so does an empty map (a cancelled
                // request).
                if (map.isEmpty() || map.values.any { isGranted -> !isGranted }) {
                    fragment.verifyPermissionDenied(map)
                    return
                }
                fragment.showMessageSuccess(message = fragment.resources.getString(R.string.txt_pdf_permission_granted))
                // The V1 download needs only the register id.
                fragment.registerViewModel.downloadPdfRegisterV1(fragment.registerId)
            }
            1 -> {
                val map = output as Map<String, Boolean>
                if (map.isEmpty() || map.values.any { isGranted -> !isGranted }) {
                    fragment.verifyPermissionDenied(map)
                    return
                }
                fragment.showMessageSuccess(message = fragment.resources.getString(R.string.txt_pdf_permission_granted))
                // The V2 download also passes the register code.
                fragment.registerViewModel.downloadPdfRegisterV2(fragment.registerId, fragment.registerCode)
            }
            2 -> {
                val map = output as Map<String, Boolean>
                if (map.isEmpty() || map.values.any { isGranted -> !isGranted }) {
                    // Unlike kinds 0 and 1, this path stops the view model's loading state before
                    // reporting the denial.
                    fragment.registerViewModel.stopLoading()
                    fragment.verifyPermissionDenied(map)
                    return
                }
                fragment.showMessageSuccess(message = fragment.requireContext().getString(R.string.txt_pdf_permission_granted))
                fragment.loadRegisterData()
            }
            3 -> {
                val result = output as ActivityResult
                // Only RESULT_OK counts as enabled and reloads the data; any other code stops
                // loading and shows the disabled message.
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.showMessageSuccess(message = fragment.requireContext().getString(R.string.txt_bluetooth_enabled))
                    fragment.loadRegisterData()
                } else {
                    fragment.registerViewModel.stopLoading()
                    fragment.showMessageError(message = fragment.requireContext().getString(R.string.txt_bluetooth_disabled))
                }
            }
            else -> {
                val result = output as ActivityResult
                when (result.resultCode) {
                    // Opens the dashboard by class name, finishing this activity and clearing the
                    // activities above the target.
                    Activity.RESULT_OK ->
                        fragment.navigateToActivity(
                            cls = "pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity",
                            finishOrigin = true,
                            clearTop = true
                        )
                    Activity.RESULT_CANCELED -> {
                        // The message comes from the BUNDLE_MESSAGE_VALUE extra, passed through
                        // ifNullOrBlank with DefaultMessageProvider.DEFAULT. It is shown only when
                        // non-blank, and result codes other than OK and CANCELED are ignored.
                        val message =
                            result.data
                                ?.getStringExtra("BUNDLE_MESSAGE_VALUE")
                                .ifNullOrBlank(DefaultMessageProvider.DEFAULT)
                        if (message.isBlank().not()) fragment.showMessageError(message = message)
                    }
                }
            }
        }
    }
}
