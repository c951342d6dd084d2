/*
 * Fetches roles with their users for the view model's company and store, using empty ids when
 * either is null; the repository cast throws unless it is a ProfileRepositoryImpl.
 */
package app.profiles

import app.repository.ProfileRepositoryImpl
import pe.quadeto.gestiona.integrator_profiles.ProfilesViewModel

suspend fun loadRolesWithUsers(viewModel: ProfilesViewModel): Any? {
    val useCase = viewModel.getRolesWithUsersUseCase
    val companyId = viewModel.getCompanyId().orEmpty()
    val storeId = viewModel.getStoreId().orEmpty()
    return (useCase.repository as ProfileRepositoryImpl).getRolesWithUsers(companyId, storeId)
}
