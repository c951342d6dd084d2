/*
 * Loads the plan detail for one stored plan id by delegating to the view model and returning its
 * result unchanged.
 */
package plan.detail.flow

import pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailViewModel

class PlanDetailLoader(
    private val viewModel: PlanDetailViewModel,
    private val planId: String
) {
    suspend operator fun invoke() = viewModel.gePlanDetail(planId)
}
