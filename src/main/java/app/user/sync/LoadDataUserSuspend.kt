package app.user.sync

import app.support.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_settings.user.UserDataViewModel

/**
 * Loads the user data on the IO dispatcher and publishes the success or error event.
 * Loading is stopped afterwards unless [useBar] is set.
 */
internal suspend fun UserDataViewModel.loadDataUserSuspend(useBar: Boolean) {
    // The settings load runs on the IO dispatcher, so callers may invoke this from the main
    // thread.
    val result = withContext(Dispatchers.IO) {
        getDataUserUseCase.loadSettings()
    }
    when (result) {
        is Result.Success -> _dataUserSuccess.value = result.response
        is Result.Failure -> {
            AppHelpers.triggerEvent(_dataUserError)
            handleFailureResultV1(result)
        }
    }
    // With useBar set, loading stays active for the caller to stop.
    if (!useBar) stopLoading()
}
