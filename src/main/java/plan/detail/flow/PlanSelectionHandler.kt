/*
 * Handles fragment results on the plan detail screen, with `caseIndex` choosing the behaviour. In
 * case 0 it clears pending plan-change data and reads a Plan from the result bundle. A free plan
 * is saved directly; any other plan is passed on to the first change-plan step in a fresh bundle.
 * The other case returns to the subscription screen; neither case uses the request key `p1`.
 */
package plan.detail.flow

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import fenmevel.ViewIds
import pe.quadeto.gestiona.common.SubscriptionPeriodEnum
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.fenmevel.plans.detail.PlanDetailFragment

class PlanSelectionHandler(
    private val fragment: PlanDetailFragment,
    private val caseIndex: Int
) : (String, Bundle) -> Unit {

    override fun invoke(p1: String, p2: Bundle) {
        when (caseIndex) {
            0 -> {
                // Clearing runs before the bundle is read, so it happens even when no plan
                // arrives.
                fragment.viewModel.deletePlanChangeDataRegistration()

                // The typed lookup only exists from API 33 on
                val plan: Plan? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    p2.getParcelable("BUNDLE_PLAN", Plan::class.java)
                } else {
                    // The safe cast gives null when the stored value is not a Plan, so nothing
                    // further happens.
                    p2.getParcelable<Parcelable>("BUNDLE_PLAN") as? Plan
                }

                if (plan != null) {
                    // Only an exact period match with FREE skips the change-plan steps.
                    if (plan.period == SubscriptionPeriodEnum.FREE.period) {
                        fragment.viewModel.saveChangePlan(plan.id)
                    } else {
                        val bundle = Bundle()
                        // The plan is put into a new bundle under the same key it was read from.
                        bundle.putParcelable("BUNDLE_PLAN", plan)
                        fragment.findNavController().navigate(
                            ViewIds.action_planDetailFragment_to_stepOneChangePlanFragment,
                            bundle,
                            null
                        )
                    }
                }
            }

            else -> {
                val navController = fragment.findNavController()
                // Passing false keeps the subscription screen itself on the back stack and removes
                // only the screens above it.
                navController.popBackStack(ViewIds.subscriptionFragment, false)
            }
        }
    }
}
