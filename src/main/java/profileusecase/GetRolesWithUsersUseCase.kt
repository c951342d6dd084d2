package profileusecase

import app.contract.ProfileRepository

/** Lists the company's roles with their users; app.profiles.loadRolesWithUsers calls [repository]. */
class GetRolesWithUsersUseCase(val repository: ProfileRepository)
