/*
 * Checks on the IO dispatcher, through the content resolver, whether a contact with the given
 * name, phone and email exists. It then triggers either a success or an error event on the view
 * model.
 */
package app.notebook.confirm

import android.content.ContentResolver
import pe.quadeto.gestiona.common.ktx.validatingContactExists
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterViewModel
import app.support.triggerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun validateContact(
    viewModel: ConfirmRegisterViewModel,
    resolver: ContentResolver,
    contactName: String,
    contactPhone: String,
    contactEmail: String
) {
    val contactExists = withContext(Dispatchers.IO) {
        validatingContactExists(resolver, contactName, contactPhone, contactEmail)
    }

    // Loading ends in both outcomes, before the event is triggered.
    viewModel.stopLoading()

    if (contactExists) {
        triggerEvent(viewModel._isContactValidatedSuccess)
    } else {
        triggerEvent(viewModel._isContactValidatedError)
    }
}
