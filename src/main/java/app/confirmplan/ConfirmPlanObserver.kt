/*
 * Serves several observers of the confirm-plan fragment from one class. caseIndex, fixed at
 * construction, picks the reaction, and the emitted value is ignored.
 */
package app.confirmplan

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.integrator_authentication.choosePlan.confirmPlan.ConfirmPlanFragment
import pe.quadeto.gestiona.common.R as AuthenticationR

// Shared observer of the fragment; caseIndex selects which reaction runs.
internal class ConfirmPlanObserver(
    private val fragment: ConfirmPlanFragment,
    private val caseIndex: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (caseIndex) {
            // Indexes 0, 3 and 5 start the next view-model request, and 1, 2 and 4 show an error
            // message. Index 6 opens the change-password step, and any other index opens the
            // dashboard activity.
            0 -> { fragment.viewModel.validateDeviceToken() }
            1 -> { fragment.showMessageError(fragment.requireContext().resources.getString(R.string.txt_could_not_get_some_data_from_the_server_please_try_again)) }
            2 -> { fragment.showMessageError(fragment.resources.getString(R.string.txt_could_not_get_device_token_please_try_again)) }
            3 -> { fragment.viewModel.verifySecurePassword() }
            4 -> { fragment.showMessageError(fragment.resources.getString(R.string.txt_could_not_send_device_token_please_try_again)) }
            5 -> { fragment.viewModel.getTermsAndConditions() }
            // The dashboard is opened by class name with true, as in the action handler's
            // null-terms case.
            6 -> { fragment.findNavController().navigate(AuthenticationR.id.action_confirmPlanFragment_to_changePasswordStepOneFragment, null, null) }
            else -> { fragment.navigateToActivity("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", true) }
        }
    }
}
