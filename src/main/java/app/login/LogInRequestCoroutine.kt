/*
 * Sends the view's email and password with the token and device id to the user repository; the
 * cast throws unless the use case holds a UserRepositoryImpl.
 */
package app.login

import pe.quadeto.gestiona.common.model.LoginView
import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel
import app.repository.UserRepositoryImpl

internal suspend fun LogInViewModel.logInRequestCoroutine(
    loginView: LoginView,
    token: String?,
    deviceId: String?
) = (logInUseCase.repository as UserRepositoryImpl).logIn(loginView.email, loginView.password, token, deviceId)
