/*
 * Calls verifyPassword on the repository, throwing ClassCastException unless it is a
 * ChangePasswordRepositoryImpl.
 */
package app.confirmplan

import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel
import app.repository.ChangePasswordRepositoryImpl

internal suspend fun ConfirmPlanViewModel.verifySecurePasswordSuspend() =
    (verifySecurePasswordUseCase.repository as ChangePasswordRepositoryImpl).verifyPassword()
