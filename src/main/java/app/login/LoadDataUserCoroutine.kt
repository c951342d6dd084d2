/*
 * Loads the user's data through the use case; logInUserCoroutine runs this on the IO dispatcher.
 */
package app.login

import pe.quadeto.gestiona.integrator_authentication.login.LogInViewModel

internal suspend fun LogInViewModel.loadDataUserCoroutine() =
    getDataUserUseCase.loadSettings()
