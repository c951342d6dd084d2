package authentication

import app.contract.UserRepository

/**
 * Log-in use case: holds the user repository, whose logIn sends POST api/v1/mobile/login. The
 * log-in pieces (logInRequestCoroutine) call the repository directly.
 */
class LogInUseCase(val repository: UserRepository)
