/*
 * Runs one of the confirm-plan fragment's single-argument callbacks, chosen by caseIndex, which is
 * fixed at construction. The argument's type depends on that index, and invoke always returns
 * Unit.
 */
package app.confirmplan

import pe.quadeto.gestiona.common.ktx.getButtonCoordinate
import androidx.navigation.fragment.findNavController
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanFragment

// Shared callback of the fragment; caseIndex selects which reaction runs.
internal class ConfirmPlanActionHandler(
    private val fragment: ConfirmPlanFragment,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                (p1 as TermsAndConditions?)?.let {
                    fragment.findNavController().navigate(R.id.action_confirmPlanFragment_to_termsAndConditionsFragment, null, null)
                } ?: fragment.navigateToActivity(
                    "pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity",
                    true
                )
            }

            1 -> {
                val isSendingData = p1 as Boolean?
                CommonHelpers.setVisibilityFromBoolean(isSendingData, false, 1, null, fragment.binding.clLoading)
            }

            2 -> {
                // The cast is to String, not String?, so this case needs a non-null argument.
                fragment.viewModel.sendDeviceToken(p1 as String)
            }

            else -> {
                // The coordinate held by the fragment is used first, and the activity is asked
                // only when that is null.
                fragment.viewModel.getDataUser(fragment.buttonCoordinate ?: fragment.requireActivity().getButtonCoordinate())
            }
        }
        return Unit
    }
}
