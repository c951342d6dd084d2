package usecase

import app.contract.ProfileRepository

/**
 * Profile-creation use case: holds the profile repository; the create pieces
 * (createProfileWithSingleStore in profile.create) call it directly.
 */
class CreateProfileWithSingleStoreUseCase(val repository: ProfileRepository)
