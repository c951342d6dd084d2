/*
 * Turns activity results for the confirm screen into follow-up work on the fragment, with the kind
 * passed in choosing the branch. Kinds 0 and 1 start the first or second PDF download once every
 * requested permission is granted. Kind 2 resumes the printer lookup through fetchSolsaRex, and
 * any other kind reads an enable request result to decide the same thing. When the answer is a
 * refusal, kinds 2 and up also call stopLoading so a spinner started earlier does not stay on,
 * while kinds 0 and 1 only hand the map to verifyPermissionDenied.
 */
package app.solsarex.confirm

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexFragment

// Kinds 0 to 2 handle permission request results, any other kind the Bluetooth enable request.
class ConfirmResultCallback(
    private val fragment: ConfirmSolsaRexFragment,
    private val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // The cast assumes a multiple-permissions contract; any other result type throws
                // ClassCastException. An empty map (a cancelled request) does not count as granted.
                val permissions = result as Map<String, Boolean>
                fragment.apply {
                    // Example: a result of {A=true, B=false} fails the all check, and the whole
                    // map goes to verifyPermissionDenied.
                    if (permissions.isNotEmpty() && permissions.values.all { it == true }) {
                        showMessageSuccess(message = resources.getString(R.string.txt_pdf_permission_granted))
                        viewModel.downloadPdfSolsaRexV1(solsaRexId)
                    } else verifyPermissionDenied(permissions)
                }
            }

            1 -> {
                val permissions = result as Map<String, Boolean>
                fragment.apply {
                    if (permissions.isNotEmpty() && permissions.values.all { it == true }) {
                        showMessageSuccess(message = resources.getString(R.string.txt_pdf_permission_granted))
                        // Same as kind 0, but it calls the second download, which also takes
                        // addressPhone as its code.
                        viewModel.downloadPdfSolsaRexV2(solsaRexId, addressPhone)
                    } else verifyPermissionDenied(permissions)
                }
            }

            2 -> {
                val permissions = result as Map<String, Boolean>
                fragment.apply {
                    if (permissions.isNotEmpty() && permissions.values.all { it == true }) {
                        showMessageSuccess(message = requireContext().getString(R.string.txt_pdf_permission_granted))
                        fetchSolsaRex()
                    } else {
                        // Loading is cleared before the denial is reported, so the screen does not
                        // stay in its loading state.
                        viewModel.stopLoading()
                        verifyPermissionDenied(permissions)
                    }
                }
            }

            else -> {
                fragment.apply {
                    val result = result as ActivityResult
                    // Any result code other than RESULT_OK, including a dismissed dialog, is
                    // treated as a refusal.
                    if (result.resultCode == Activity.RESULT_OK) {
                        showMessageSuccess(message = requireContext().getString(R.string.txt_bluetooth_enabled))
                        fetchSolsaRex()
                    } else {
                        viewModel.stopLoading()
                        showMessageError(message = requireContext().getString(R.string.txt_bluetooth_disabled))
                    }
                }
            }
        }
    }
}
