/*
 * Checks on the IO dispatcher whether a matching contact exists, then reports the answer by firing
 * _isContactValidatedSuccess or _isContactValidatedError through AppHelpers.triggerEvent.
 */
package app.solsarex.ui

import android.content.ContentResolver
import app.support.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexViewModel

suspend fun validateContactAction(
    viewModel: DetailSolsaRexViewModel,
    resolver: ContentResolver,
    name: String,
    phone: String,
    email: String
) {
    val exists = withContext(Dispatchers.IO) {
        contactExistsCheck(resolver, name, phone, email)
    }

    // Loading is stopped before either event is triggered, whichever the answer.
    viewModel.stopLoading()

    if (exists) {
        AppHelpers.triggerEvent(viewModel._isContactValidatedSuccess)
    } else {
        AppHelpers.triggerEvent(viewModel._isContactValidatedError)
    }
}
