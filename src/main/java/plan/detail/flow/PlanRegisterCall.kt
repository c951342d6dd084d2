/*
 * Registers a plan through the subscription repository, sending only the plan id as `code` and
 * leaving image, title and description null.
 */
package plan.detail.flow

import app.repository.SubscriptionRepositoryImpl
import pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailViewModel

class PlanRegisterCall(
    private val viewModel: PlanDetailViewModel,
    private val planId: String
) {
    suspend operator fun invoke() =
        with(viewModel.registerPlanUseCase.repository as SubscriptionRepositoryImpl) {
            registerPlan(
                image = null,
                title = null,
                description = null,
                code = planId
            )
        }
}
