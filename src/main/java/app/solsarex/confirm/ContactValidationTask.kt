/*
 * Checks off the main thread whether a contact matches the given document number and types, then
 * ends the view model's loading state and fires either its success event or its error event.
 */
package app.solsarex.confirm

import android.content.ContentResolver
import app.support.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.validatingContactExists
import pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexViewModel

suspend fun validateContact(viewModel: ConfirmSolsaRexViewModel, resolver: ContentResolver, verifyDocNumber: String, originalDocType: String, typeSolsaRex: String){
        // The contact check reads through the ContentResolver, so it runs off the main thread
        val result = withContext(Dispatchers.IO) {
            validatingContactExists(
                resolver,
                verifyDocNumber,
                originalDocType,
                typeSolsaRex
            )
        }
        // Loading stops before either event is triggered, whatever the check returned.
        viewModel.stopLoading()
        // Only a true result counts as success; false always goes to the error event.
        if (result) AppHelpers.triggerEvent(viewModel._isContactValidatedSuccess)
        else AppHelpers.triggerEvent(viewModel._isContactValidatedError)
    }
