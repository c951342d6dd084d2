/*
 * Handles results delivered back to the register detail screen, with the construction-time type
 * deciding how value is read. Types 0 to 2 read it as a map from permission to granted flag. When
 * every permission is granted, they show a success message and then download the PDF through one
 * of two view-model calls or start printing. Type 3 and every other type read it as an
 * ActivityResult. Both printing paths call stopPrintingLoading on any refusal.
 */
package app.register.detail

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK

import androidx.activity.result.ActivityResult

import callback.ResultCallback

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterFragment

// types 0-2 handle permission requests, 3 the bluetooth activation, any other value the opened register activity
class DetailRegisterResultCallback(
    private val fragment: DetailRegisterFragment,
    private val type: Int,
) : ResultCallback {

    override fun onResult(value: Any?) {
        when(type) {
            0 -> {
                // This cast is unchecked: a value that is not a Map throws ClassCastException
                // here, and the same holds for types 1 and 2.
                val permissions = value as Map<String, Boolean>
                // An empty permission result (a cancelled request) does not count as granted.
                if (permissions.isNotEmpty() && permissions.all { it.value }) {
                    fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                    fragment.viewModel.downloadPdfRegisterV1()
                } else {
                    fragment.verifyPermissionDenied(permissions)
                }
            }

            1 -> {
                val permissions = value as Map<String, Boolean>
                // For example {A=true, B=false} fails the all check and goes to
                // verifyPermissionDenied, while {A=true, B=true} downloads through the V2 call.
                if (permissions.isNotEmpty() && permissions.all { it.value }) {
                    fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                    fragment.viewModel.downloadPdfRegisterV2()
                } else {
                    fragment.verifyPermissionDenied(permissions)
                }
            }

            2 -> {
                val permissions = value as Map<String, Boolean>
                if (permissions.isNotEmpty() && permissions.all { it.value }) {
                    fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_pdf_permission_granted))
                    fragment.handlePrintRequest()
                } else {
                    // Loading is stopped before the denial is reported, as in the bluetooth
                    // refusal branch.
                    fragment.viewModel.stopPrintingLoading()
                    fragment.verifyPermissionDenied(permissions)
                }
            }

            3 -> {
                val activityResult = (value as ActivityResult)

                // Any result code other than RESULT_OK, including a dismissed prompt, is treated
                // as bluetooth not enabled.
                if(activityResult.resultCode == RESULT_OK) {
                    fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_bluetooth_enabled))
                    fragment.handlePrintRequest()
                } else {
                    fragment.viewModel.stopPrintingLoading()
                    fragment.showMessageError(fragment.requireContext().getString(R.string.txt_bluetooth_disabled))
                }
            }

            else -> {
                val result = (value as ActivityResult)

                when (result.resultCode) {
                    RESULT_OK -> {
                        // The target activity is named by its fully qualified class string, with
                        // both flags passed as true.
                        fragment.navigateToActivity(
                            "pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity",
                            true,
                            true,
                        )
                    }

                    RESULT_CANCELED -> {
                        // Only a message that passes the blank check below is shown; result codes
                        // other than OK and CANCELED do nothing.
                        val message = result
                            .data
                            ?.getStringExtra("BUNDLE_MESSAGE_VALUE")
                            .ifNullOrBlank { "" }
                        if (!message.isBlank()) {
                            fragment.showMessageError(message)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
