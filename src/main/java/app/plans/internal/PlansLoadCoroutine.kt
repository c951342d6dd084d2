package app.plans.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import pe.quadeto.gestiona.fenmevel.plans.PlansViewModel

// Loads the current plan and the plan list in parallel, then shows both.
internal suspend fun CoroutineScope.plansLoadCoroutine(
    plansViewModel: PlansViewModel
) {
    // Both calls start before either is awaited, so they run at the same time.
    val currentPlan = async(Dispatchers.IO) { plansCurrentPlanCoroutine(plansViewModel) }
    val listPlan  = async(Dispatchers.IO) {  plansListCoroutine(   plansViewModel) }

    plansViewModel.apply {
        // If either call throws, await rethrows it and stopLoading is never reached.
        updateSummary(currentPlan.await(), listPlan.await())
        stopLoading()
    }
}
