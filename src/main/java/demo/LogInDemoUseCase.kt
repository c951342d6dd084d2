package demo

import app.contract.UserRepository

/**
 * Demo log-in use case: holds the user repository, whose loginDemo sends POST
 * api/v1/mobile/signin-demo. The home screen's pieces (logInDemoRequest) call the repository
 * directly.
 */
class LogInDemoUseCase(val repository: UserRepository)
