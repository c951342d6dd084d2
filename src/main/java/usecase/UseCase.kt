package usecase

/**
 * Carries the repository its caller works on: the user repository for the log out, the
 * integrator socket repository for removing the pop-up listener. The caller casts it.
 */
class UseCase(val repository: Any)
