/*
 * Runs the contact existence check on the IO dispatcher, then stops loading and fires a success or
 * an error event, depending on the Boolean result.
 */
package app.telnerel.confirm

import android.content.ContentResolver
import app.support.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.validatingContactExists
import pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelViewModel

internal suspend fun validateContact(
    viewModel: ConfirmTelneRelViewModel,
    contentResolver: ContentResolver,
    documentNumber: String,
    completeName: String,
    address: String,
) {
    val result = withContext(Dispatchers.IO) {
        validatingContactExists(contentResolver, documentNumber, completeName, address)
    }
    // Both outcomes stop loading before the event fires; if the check throws, neither step runs.
    viewModel.stopLoading()
    if (result) {
        AppHelpers.triggerEvent(viewModel._isContactValidatedSuccess)
    } else {
        AppHelpers.triggerEvent(viewModel._isContactValidatedError)
    }
}
