/*
 * Reloads the register order cart on the IO dispatcher, stamps it with the current time, the given
 * client and the register type, then saves it through the transactional use case.
 */
package app.ui.marker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.NotebookStep
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_new_register.generate.register.RegisterTypeViewModel

suspend fun RegisterTypeViewModel.saveRegisterType(client: Client, registerType: String) {
    val registerOrderCart = withContext(Dispatchers.IO) {
                    getRegisterOrderCartByIdUseCase.getRegisterOrderCartById(notebookCartId, getUserId())
    }

    // Update the specific fields of the current version
    registerOrderCart?.run {
        updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
        this.client = client

        // Reuses an existing notebook step when there is one; otherwise creates a new step holding
        // only the register type.
        notebookStep?.run {
            this.registerType = registerType
        } ?: run {
            notebookStep = NotebookStep(registerType = registerType)
        }

        withContext(Dispatchers.IO) {
            // Persist the updated cart through the transactional use case
                            updateRegisterOrderCartTransactionV1UseCase(registerOrderCart)
        }
    }

    // These flags are set even when no cart was found and nothing was saved.
    _isRegisterLoading.value = false
    _isFinished.value = true
}
