package usecase

import app.contract.ProfileRepository

/**
 * Roles use case: holds the profile repository, whose getRoles lists the roles a profile can take.
 * The select-role pieces (FetchRolesRequest) call the repository directly.
 */
class GetRolesUseCase(val repository: ProfileRepository)
