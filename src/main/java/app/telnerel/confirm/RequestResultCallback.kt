/*
 * Handles activity results for the quote confirmation screen, with requestType choosing how the
 * result is read. Types 0 to 2 treat it as a permission map. When all permissions are granted, a
 * success message is shown and the quote PDF is downloaded by the first or second method, or the
 * quote is reloaded; otherwise the denial is reported. Any other type reads an ActivityResult and
 * reloads the quote only on RESULT_OK.
 */
package app.telnerel.confirm

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelFragment

class RequestResultCallback(
    private val fragment: ConfirmTelneRelFragment,
    private val requestType: Int,
) : ActivityResultCallback<Any> {

    override fun onActivityResult(value: Any) {
        when (requestType) {
            0 -> {
                // If this request type is paired with a value that is not a Map, the cast throws
                // ClassCastException.
                val map = value as Map<String, Boolean>
                // An empty permission result (a cancelled request) does not count as granted.
                if (map.isNotEmpty() && map.values.all { value -> value }) {
                    fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                    // The first download method takes only the quote id, while type 1 also passes
                    // the quote code.
                    fragment.viewModel.downloadPdfQuoteV1(fragment.quoteId)
                } else {
                    fragment.verifyPermissionDenied(map)
                }
            }

            1 -> {
                val map = value as Map<String, Boolean>
                if (map.isNotEmpty() && map.values.all { value -> value }) {
                    fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_pdf_permission_granted))
                    fragment.viewModel.downloadPdfQuoteV2(fragment.quoteId, fragment.quoteCode)
                } else {
                    fragment.verifyPermissionDenied(map)
                }
            }

            2 -> {
                val map = value as Map<String, Boolean>
                if (map.isNotEmpty() && map.values.all { value -> value }) {
                    fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_pdf_permission_granted))
                    fragment.loadQuote()
                } else {
                    // Unlike types 0 and 1, a denial here also stops loading.
                    fragment.viewModel.stopLoading()
                    fragment.verifyPermissionDenied(map)
                }
            }

            else -> {
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.showMessageSuccess(fragment.requireContext().getString(R.string.txt_bluetooth_enabled))
                    fragment.loadQuote()
                } else {
                    // Any result code other than RESULT_OK, including a cancellation, counts as
                    // Bluetooth disabled.
                    fragment.viewModel.stopLoading()
                    fragment.showMessageError(fragment.requireContext().getString(R.string.txt_bluetooth_disabled))
                }
            }
        }
    }
}
