/*
 * Passes the demo code to the login repository and returns its result.
 */
package app.home.session

import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel

suspend fun HomeSessionViewModel.logInDemoRequest(
    demoInput: String
) = logInDemoUseCase.repository.loginDemo(
    code = demoInput
)
