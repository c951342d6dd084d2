/*
 * Fetches the ticket for one register on the IO dispatcher and stores the result in the view
 * model's ticket state. As with register detail, loading is stopped only on the null-response and
 * failure paths, but here it is stopped before the error is reported.
 */
package app.notebook.confirm

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterViewModel
import app.repository.RegisterRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadTicketBitmap(viewModel: ConfirmRegisterViewModel, registerId: String) {
    when (val result = withContext(Dispatchers.IO) {
        (viewModel.getTicketToRegisterUseCase.repository as RegisterRepositoryImpl).getTicketToRegister(registerId)
    }) {
        is Result.Success -> {
            result.response?.let {
                viewModel._ticketByArray.value = it
            } ?: run {
                viewModel.stopLoading()
                viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }
        is Result.Failure -> {
            viewModel.stopLoading()
            viewModel.handleFailureResultV1(result)
        }
    }
}
