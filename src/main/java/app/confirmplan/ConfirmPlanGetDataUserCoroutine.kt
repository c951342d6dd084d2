/*
 * Loads the user settings through the view model's getDataUserUseCase as a suspend call.
 */
package app.confirmplan

import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel

internal suspend fun getDataUserCoroutine(
    viewModel: ConfirmPlanViewModel
) = viewModel.getDataUserUseCase.loadSettings()
