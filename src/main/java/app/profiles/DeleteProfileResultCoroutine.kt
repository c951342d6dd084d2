package app.profiles

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_profiles.ProfilesViewModel
import app.repository.ProfileRepositoryImpl

internal class DeleteProfileResultCoroutine(private val _model: ProfilesViewModel,
    private val _profileId: String?) {
    suspend fun run() {
        // The repository call runs on the IO dispatcher. The result is then handled back on the
        // caller's context.
        val result = withContext(Dispatchers.IO) {
            (_model.deleteProfileUseCase.repository as ProfileRepositoryImpl)
                .deleteProfile(_model.getCompanyId().orEmpty(), _model.getStoreId().orEmpty(), _profileId.orEmpty())
        }
        if (result is Result.Success<*>) {
            // A new Any() each time, so every deletion sets a value distinct from the last one.
            _model._profileDeleted.value = Any()
            // Then the list loads again without the deleted user (the view model's deleteProfile
            // of the first commit did so after a success).
            _model.getUsers()
        } else if (result is Result.Failure) {
            _model.handleFailureResultV1(result)
        }
        // Reached after success, failure, or any other result, but not if the repository call
        // throws.
        _model.stopLoading()
    }
}
