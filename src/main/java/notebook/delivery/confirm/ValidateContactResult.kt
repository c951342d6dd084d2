/*
 * Checks on the IO dispatcher whether a contact with the given name, phone and email exists, then
 * triggers either the success or the error event on the view model.
 */
package notebook.delivery.confirm

import android.content.ContentResolver
import app.support.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.validatingContactExists
import pe.quadeto.gestiona.notebook_deliveries.creation.confirm.JalbeViaConfirmViewModel

internal class ValidateContactResult(
    private val viewModel: JalbeViaConfirmViewModel,
    private val contentResolver: ContentResolver,
    private val contactName: String,
    private val contactPhone: String,
    private val contactEmail: String,
) {

    suspend operator fun invoke() {
        val validation = withContext(Dispatchers.IO) {
            contentResolver.validatingContactExists(contactName, contactPhone, contactEmail)
        }

        // Loading is stopped on both outcomes, before either event is triggered.
        viewModel.stopLoading()

        if (validation) {
            AppHelpers.triggerEvent(viewModel._isContactValidatedSuccess)
        } else AppHelpers.triggerEvent(viewModel._isContactValidatedError)
    }

}
