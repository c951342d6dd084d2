/*
 * Handles several activity results for MeltaViaFragment in one callback, choosing the branch by
 * kind. Kinds 0, 1 and 2 expect a permission-result map of name to granted flag, and any other
 * kind expects an ActivityResult. Each branch casts value itself, so a result of the wrong shape
 * for its kind throws ClassCastException. Granted permissions start a PDF download (version 1 for
 * kind 0, version 2 with the serial for kind 1) or a print (kind 2). The last branch retries
 * printing when Bluetooth was enabled.
 */
package meltavia

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.invoicing_new_quote.quote.confirm.MeltaViaFragment

/**
 * The cast to Map<String, Boolean> cannot be checked at runtime because of generic erasure, hence
 * the suppression.
 */
@Suppress("UNCHECKED_CAST")
internal class QuotePermissionObserver(
    private val fragment: MeltaViaFragment,
    private val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(value: Any?) {
        when (kind) {
            0 -> {
                // One false entry rejects the whole request, and so does an empty map (a cancelled
                // request).
                if ((value as Map<String, Boolean>).isEmpty() || value.values.any { !it }) {
                    fragment.verifyPermissionDenied(value)
                    return
                }
                fragment.showMessageSuccess(
                    fragment.resources.getString(R.string.txt_pdf_permission_granted),
                )
                fragment.viewModel.downloadPdfQuoteV1(fragment.quoteId)
            }

            1 -> {
                // Uses the same all-granted rule as kind 0, but the download passes the quote
                // serial as well as the ID.
                if ((value as Map<String, Boolean>).isEmpty() || value.values.any { !it }) {
                    fragment.verifyPermissionDenied(value)
                    return
                }
                fragment.showMessageSuccess(
                    fragment.resources.getString(R.string.txt_pdf_permission_granted),
                )
                fragment.viewModel.downloadPdfQuoteV2(
                    fragment.quoteId,
                    fragment.quoteSerial,
                )
            }

            2 -> {
                if ((value as Map<String, Boolean>).isEmpty() || value.values.any { !it }) {
                    // Unlike kinds 0 and 1, a denial here also stops loading before the denial is
                    // handled.
                    fragment.viewModel.stopLoading()
                    fragment.verifyPermissionDenied(value)
                    return
                }
                fragment.showMessageSuccess(
                    fragment.requireContext().getString(R.string.txt_pdf_permission_granted),
                )
                fragment.printQuote()
            }

            else -> {
                // For example, RESULT_OK shows the enabled message and calls printQuote again,
                // while RESULT_CANCELED or any other code stops loading and reports Bluetooth as
                // disabled.
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.showMessageSuccess(
                        fragment.requireContext()
                            .getString(R.string.txt_bluetooth_enabled),
                    )
                    fragment.printQuote()
                } else {
                    fragment.viewModel.stopLoading()
                    fragment.showMessageError(
                        fragment.requireContext()
                            .getString(R.string.txt_bluetooth_disabled),
                    )
                }
            }
        }
    }
}
