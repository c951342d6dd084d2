/*
 * Checks on the IO dispatcher whether the contact exists, then stops loading and fires the error
 * event on false or the success event on true.
 */
package app.creditnote.detail

import android.content.ContentResolver
import app.support.triggerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel

internal suspend fun DetailCreditNoteViewModel.contactValidationCoroutine(
    resolver: ContentResolver,
    contactId: String
) {
    val response: Boolean = withContext(Dispatchers.IO) {
        validateContactCoroutine(resolver, contactId)
    }

    // Loading stops only after the off-thread lookup returns, whichever event follows.
    stopLoading()
    when(response) {
        false -> triggerEvent(_isContactValidatedError)
        else -> triggerEvent(_isContactValidatedSuccess)
    }
}
