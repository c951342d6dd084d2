/*
 * Runs the multi-store profile creation on the IO dispatcher, then returns to the caller's
 * context. On success it publishes the profile with the server's message; on failure it hands the
 * result to the view model's handler. Loading is stopped after any returned result.
 */
package profile.create

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.TemporaryProfile
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_profiles.create.personalData.ProfileCreatePersonalDataViewModel

internal suspend fun createProfileResult(
    viewModel: ProfileCreatePersonalDataViewModel,
    profile: TemporaryProfile
) {
    val result = withContext(Dispatchers.IO) {
        createProfileWithMultipleStores(viewModel, profile)
    }
    when (result) {
        is Result.Success -> viewModel._profileCreated.value = profile.copy(
            message = result.response?.message,
        )
        is Result.Failure -> viewModel.handleFailureResultV1(result)
        else -> Unit
    }
    viewModel.stopLoading()
}
