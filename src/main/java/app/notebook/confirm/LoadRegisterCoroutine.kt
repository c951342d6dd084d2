/*
 * Fetches one register's detail on the IO dispatcher and stores it in the view model's register
 * state. Unlike print loading, loading is stopped only on the error paths, so a successful load
 * leaves loading active here.
 */
package app.notebook.confirm

import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.notebook_new_register.generate.confirm.ConfirmRegisterViewModel
import app.repository.RegisterRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadRegister(viewModel: ConfirmRegisterViewModel, registerId: String) {
    when (val result = withContext(Dispatchers.IO) {
        (viewModel.getRegisterDetailUseCase.repository as RegisterRepositoryImpl).getRegisterDetail(registerId)
    }) {
        is Result.Success -> {
            result.response?.let {
                viewModel._register.value = it
            } ?: run {
                // A null success payload is treated as an error.
                viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
                viewModel.stopLoading()
            }
        }
        is Result.Failure -> {
            viewModel.handleFailureResultV1(result)
            viewModel.stopLoading()
        }
    }
}
