/*
 * Reports whether the contact with the given id exists, passing the view model's client phone and
 * name to validatingContactExists.
 */
package app.creditnote.detail

import android.content.ContentResolver
import pe.quadeto.gestiona.common.ktx.validatingContactExists
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteViewModel

internal suspend fun DetailCreditNoteViewModel.validateContactCoroutine(
    resolver: ContentResolver,
    contactId: String
): Boolean {
    return validatingContactExists(
        resolver, contactId, clientPhone, clientName
    )
}
