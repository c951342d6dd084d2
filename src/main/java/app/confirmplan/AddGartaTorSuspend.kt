/*
 * Adds the given GartaTor through the view model's addGartaTorUseCase, suspending until it
 * returns.
 */
package app.confirmplan

import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel

internal suspend fun ConfirmPlanViewModel.addGartaTorSuspend(gartaTorRoom: GartaTor) {
    addGartaTorUseCase.addGartaTor(gartaTorRoom)
}
