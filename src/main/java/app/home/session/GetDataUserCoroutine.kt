/*
 * Runs the view model's user-data use case to load settings as a suspend call.
 */
package app.home.session

import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel

suspend fun getDataUserCoroutine(viewModel: HomeSessionViewModel) =
    viewModel.getDataUserUseCase.loadSettings()
