/*
 * Fetches print data for one register on the IO dispatcher and stores it in the confirm view
 * model's print state, or reports an error. Loading is stopped afterward, whichever branch ran.
 */
package app.notebook.confirm

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterViewModel
import app.repository.RegisterRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadPrintRegister(viewModel: ConfirmRegisterViewModel, registerId: String) {
    when (val result = withContext(Dispatchers.IO) {
        (viewModel.printRegisterUseCase.repository as RegisterRepositoryImpl).printRegister(registerId)
    }) {
        is Result.Success -> {
            // A success whose response is null is shown as a generic error instead of being
            // stored.
            result.response?.let {
                viewModel._printRegister.value = it
            } ?: run {
                viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }
        is Result.Failure -> {
            viewModel.handleFailureResultV1(result)
        }
    }

    viewModel.stopLoading()
}
