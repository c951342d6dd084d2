/*
 * Forwards single-store profile creation to the repository behind the view model's use case. It
 * passes the view model's company id, store id and the temporary profile, and returns the
 * repository's result as is.
 */
package profile.create

import pe.quadeto.gestiona.common.model.GenericResponse
import pe.quadeto.gestiona.common.model.TemporaryProfile
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_profiles.create.personalData.ProfileCreatePersonalDataViewModel

internal suspend fun createProfileWithSingleStore(
    viewModel: ProfileCreatePersonalDataViewModel,
    temporaryProfile: TemporaryProfile
): Result<GenericResponse> = viewModel.createProfileWithSingleStoreUseCase.repository.createProfileWithSingleStore(
    viewModel.getCompanyId(),
    viewModel.getStoreId(),
    temporaryProfile
)
