package profileusecase

import app.contract.ProfileRepository

/** Deletes a profile; app.profiles.DeleteProfileResultCoroutine calls [repository]. */
class DeleteProfileUseCase(val repository: ProfileRepository)
