/*
 * Deletes the current cart on the IO dispatcher, then clears the DB-loading flag and marks editing
 * finished.
 */
package app.telnerel.edit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelViewModel

suspend fun finishEditCoroutine(viewModel: EditTelneRelViewModel) {
    withContext(Dispatchers.IO) {
        deleteCartCoroutine(viewModel)
    }
    // The flags are set on the caller's context only after the deletion returns, so an exception
    // thrown there leaves both unchanged.
    viewModel._isDBLoading.value = false
    viewModel._isFinished.value = true
}
