/*
 * Fetches the current plan through PlansViewModel.getCurrentPlan as a suspend call.
 */
package app.plans.internal

import pe.quadeto.gestiona.fenmevel.plans.PlansViewModel

internal suspend fun plansCurrentPlanCoroutine(
    plansViewModel: PlansViewModel
) = plansViewModel.getCurrentPlan()
