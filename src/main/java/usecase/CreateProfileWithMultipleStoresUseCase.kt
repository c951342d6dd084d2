package usecase

import app.contract.ProfileRepository

/**
 * Profile-creation use case: holds the profile repository; the create pieces
 * (createProfileWithMultipleStores in profile.create) call it directly.
 */
class CreateProfileWithMultipleStoresUseCase(val repository: ProfileRepository)
