package usecase

import app.contract.ProfileRepository

/** Lists the users of a store; app.sellers.loadUsersByStore calls [repository]. */
class GetUsersInformationByStoreUseCase(val repository: ProfileRepository)
