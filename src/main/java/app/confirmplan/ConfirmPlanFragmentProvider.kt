/*
 * Serves a fragment callback chosen by caseIndex. Index 0 returns the fragment itself, and any
 * other index opens the login screen, but only while the view model reports no loading.
 */
package app.confirmplan

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanFragment

internal class ConfirmPlanFragmentProvider(
    private val fragment: ConfirmPlanFragment,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> fragment
        else -> {
            if (!fragment.viewModel.getIsLoading()) {
                fragment.findNavController().navigate(R.id.action_confirmPlanFragment_to_logInFragment, null, null)
            }
            Unit
        }
    }
}
