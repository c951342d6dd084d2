/*
 * Runs the validatingContactExists extension on the content resolver with phone, email and
 * document number, and returns its result as Any for the caller to cast.
 */
package meltavia

import android.content.ContentResolver
import pe.quadeto.gestiona.common.ktx.validatingContactExists

class ValidateContactExistsCoroutine(private val contentResolver: ContentResolver,
                                     private val phone: String,
                                     private val email: String,
                                     private val documentNumber: String) {

    suspend operator fun invoke(): Any {
        return contentResolver.validatingContactExists(
            phone,
            email,
            documentNumber
        )
    }

}
