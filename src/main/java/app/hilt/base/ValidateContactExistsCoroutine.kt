/*
 * Returns the answer of validatingContactExists, called with the given resolver and Peru code
 * together with the view model's clientPhone and clientName.
 */
package app.hilt.base

import android.content.ContentResolver
import pe.quadeto.gestiona.common.ktx.validatingContactExists
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelViewModel

internal suspend fun DetailTelneRelViewModel.validateContactExistsCoroutine(
    contentResolver: ContentResolver,
    peruCode: String
): Boolean {
    return validatingContactExists(contentResolver, peruCode, clientPhone, clientName)
}
