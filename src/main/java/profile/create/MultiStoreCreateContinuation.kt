/*
 * Forwards creation of a profile for several stores to the repository behind the view model's use
 * case. It passes the view model's company id and store id with the temporary profile, and returns
 * the repository's result unchanged.
 */
package profile.create

import pe.quadeto.gestiona.common.model.GenericResponse
import pe.quadeto.gestiona.common.model.TemporaryProfile
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_profiles.create.personalData.ProfileCreatePersonalDataViewModel

internal suspend fun createProfileWithMultipleStores(
    viewModel: ProfileCreatePersonalDataViewModel,
    temporaryProfile: TemporaryProfile
): Result<GenericResponse> = viewModel.createProfileWithMultipleStoresUseCase.repository.createProfileWithMultipleStores(
    viewModel.getCompanyId(),
    viewModel.getStoreId(),
    temporaryProfile
)
