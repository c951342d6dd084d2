/*
 * Creates the temporary profile on the IO dispatcher and reports the outcome through the view
 * model on the caller's context. Success publishes a copy of the profile carrying the response
 * message, which is null when the response is null. A failure goes to the view model's failure
 * handler, and loading stops in both cases.
 */
package profile.create

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.GenericResponse
import pe.quadeto.gestiona.common.model.TemporaryProfile
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_profiles.create.personalData.ProfileCreatePersonalDataViewModel

class ProfileCreateTask(
    private val viewModel: ProfileCreatePersonalDataViewModel,
    private val profile: TemporaryProfile
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            createProfileWithSingleStore(viewModel, profile)
        }
        when (result) {
            is Result.Success<GenericResponse> -> {
                var resultProfile = profile
                viewModel._profileCreated.value = resultProfile.copy(
                    message = result.response?.message
                )
            }
            is Result.Failure -> viewModel.handleFailureResultV1(result)
        }
        viewModel.stopLoading()
    }
}
