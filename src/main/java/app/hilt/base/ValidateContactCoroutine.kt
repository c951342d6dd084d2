/*
 * Checks on the IO dispatcher whether the client's contact exists, then stops loading in both
 * outcomes and triggers either the success event or the error event.
 */
package app.hilt.base

import android.content.ContentResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel
import app.support.AppHelpers

suspend fun DetailTelneRelViewModel.validateContactCoroutine(
    contentResolver: ContentResolver,
    peruCode: String
) {
    val isExists = withContext(Dispatchers.IO) {
        validateContactExistsCoroutine(contentResolver, peruCode)
    }
    stopLoading()
    if (isExists) AppHelpers.triggerEvent(_isContactValidatedSuccess)
    else AppHelpers.triggerEvent(_isContactValidatedError)
}
