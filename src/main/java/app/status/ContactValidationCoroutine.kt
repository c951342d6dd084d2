/*
 * Runs the contact lookup on the IO dispatcher. Back on the caller's context, it stops loading and
 * fires either the success event or the error event from the Boolean result.
 */
package app.status

import android.content.ContentResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel
import app.support.triggerEvent

suspend fun ContactValidationCoroutine(contentResolver: ContentResolver, contactNumber: String, viewModel: DetailVoucherViewModel) {
    val response = withContext(Dispatchers.IO) { ValidateContactCoroutine(contentResolver, contactNumber, viewModel) }
    // Loading is cleared before either event fires.
    viewModel.stopLoading()
    if (response) {
        triggerEvent(viewModel._isContactValidatedSuccess)
    } else {
        triggerEvent(viewModel._isContactValidatedError)
    }
}
