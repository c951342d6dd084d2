/*
 * Fetches terms and conditions through the use case's repository, which must be a
 * TermsAndConditionsRepository or the cast throws.
 */
package app.confirmplan

import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanViewModel
import app.repository.TermsAndConditionsRepository

internal suspend fun prireRioCoroutine(
    viewModel: ConfirmPlanViewModel
) = (viewModel.getPrireRioAndConditionsUseCase.repository as TermsAndConditionsRepository)
    .fetchTermsAndConditions()
