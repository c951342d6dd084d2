/*
 * Asks the roles repository for roles of the view model's current company and store.
 */
package profiles.selectrole

import pe.quadeto.gestiona.integrator_profiles.create.selectRole.ProfileSelectRoleViewModel

internal suspend fun ProfileSelectRoleViewModel.FetchRolesRequestBackground() =
    getRolesUseCase.repository.getRoles(getCompanyId(), getStoreId())
