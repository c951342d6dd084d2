package app.user.sync

import app.contract.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.SettingsUserRequest
import pe.quadeto.gestiona.integrator_settings.user.UserDataViewModel

/**
 * Edita el usuario en el dispatcher de IO, publica la respuesta o el fallo
 * en el ViewModel y al final detiene la carga.
 */
suspend fun saveUserCoroutine(
    id:String?,
    name:String?,
    lastName:String?,
    email:String?,
    phone:String?,
    viewModel:UserDataViewModel
) {
    val settingsUserRequest = SettingsUserRequest(id, name, lastName, email, phone)


    // Only the repository call runs on IO; the results are posted after control returns to the
    // caller's dispatcher.
    val resultEdit =withContext(Dispatchers.IO) {
        (viewModel.editUserUseCase.settingsRepository as SettingsRepository).editUser(settingsUserRequest)
    }

    when (resultEdit) {
        is Result.Success -> {
            // A success with a null response throws here, and stopLoading below is then never
            // reached.
            viewModel._editUserSuccess.value = resultEdit.response!!
        }

        is Result.Failure -> {
            viewModel.handleFailureResultV1(resultEdit)
        }
    }

    viewModel.stopLoading()
}
