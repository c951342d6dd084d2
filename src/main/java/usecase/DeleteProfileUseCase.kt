package usecase

/** The delete-profile use case under the name the sellers screen injects; the profiles screen injects it as profileusecase.DeleteProfileUseCase. */
typealias DeleteProfileUseCase = profileusecase.DeleteProfileUseCase
