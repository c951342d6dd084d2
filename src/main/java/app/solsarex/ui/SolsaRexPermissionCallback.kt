/*
 * Routes activity results for the remission-guide detail screen to the fragment, with the kind
 * given at construction choosing the branch. Kinds 0 to 2 expect a permission-to-Boolean map and
 * move on to a PDF download or printing only when every entry is true; any other kind expects an
 * ActivityResult from a Bluetooth enable request. On denial or refusal, the printing branches stop
 * the printing loader before reporting.
 */
package app.solsarex.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexFragment

class SolsaRexPermissionCallback(
    private val fragment: DetailSolsaRexFragment,
    private val kind: Int,
) : ActivityResultCallback<Any> {

    override fun onActivityResult(o: Any) {
        when (kind) {
            // Once granted, kind 0 downloads the PDF by solsaRexId alone.
            0 -> {
                // The cast fails with ClassCastException if this kind receives anything other than
                // a Map.
                val permissions = o as Map<*, *>
                // An empty map (a cancelled request) does not count as granted.
                val granted = permissions.isNotEmpty() && permissions.entries.all { it.value as Boolean }
                if (granted) {
                    fragment.showMessageSuccess(
                        fragment.resources.getString(R.string.txt_pdf_permission_granted),
                    )
                    fragment.viewModel.downloadPdfSolsaRexV1(fragment.solsaRexId)
                } else {
                    fragment.verifyPermissionDenied(permissions.uncheckedCast())
                }
            }
            // Kind 1 differs from kind 0 only in downloading through the V2 call, which also
            // receives pdfFileName.
            1 -> {
                val permissions = o as Map<*, *>
                // Example: {A=true, B=false} gives false, and a non-Boolean value makes the cast
                // inside all throw.
                val granted = permissions.isNotEmpty() && permissions.entries.all { it.value as Boolean }
                if (granted) {
                    fragment.showMessageSuccess(
                        fragment.resources.getString(R.string.txt_pdf_permission_granted),
                    )
                    fragment.viewModel.downloadPdfSolsaRexV2(
                        fragment.solsaRexId,
                        fragment.pdfFileName,
                    )
                } else {
                    fragment.verifyPermissionDenied(permissions.uncheckedCast())
                }
            }
            // Kind 2 goes on to printing when granted.
            2 -> {
                val permissions = o as Map<*, *>
                val granted = permissions.isNotEmpty() && permissions.entries.all { it.value as Boolean }
                if (granted) {
                    fragment.showMessageSuccess(
                        fragment.requireContext().getString(R.string.txt_pdf_permission_granted),
                    )
                    fragment.startPrint()
                } else {
                    // The printing loader is stopped before the denial is reported so it is not
                    // left spinning.
                    fragment.viewModel.stopPrintingLoading()
                    fragment.verifyPermissionDenied(permissions.uncheckedCast())
                }
            }
            else -> {
                // Covers every kind other than 0, 1 and 2, including negative values.
                val result = o as ActivityResult
                // Only RESULT_OK counts as enabled; RESULT_CANCELED or any other code takes the
                // error branch.
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.showMessageSuccess(
                        fragment.requireContext().getString(R.string.txt_bluetooth_enabled),
                    )
                    fragment.startPrint()
                } else {
                    fragment.viewModel.stopPrintingLoading()
                    fragment.showMessageError(
                        fragment.requireContext().getString(R.string.txt_bluetooth_disabled),
                    )
                }
            }
        }
    }
}

/**
 * Casts to whatever type the call site infers without any runtime check of the map's key or value
 * types, letting the raw Map reach verifyPermissionDenied's parameter type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
