/*
 * Dispatches home-session UI callbacks by a case number fixed at construction, so one class serves
 * several listeners. Each case casts the untyped argument to the type it expects, then navigates,
 * toggles the loading overlay, or calls the fragment's session view model.
 */
package app.home.session

import auth.ViewIds
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionFragment
import androidx.navigation.fragment.findNavController
import app.support2.setVisibilityFromBoolean

class HomeSessionEventHandler(private val fragment: HomeSessionFragment, private val caseId: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit = when (caseId) {
        0 -> {
            with(fragment) {
                (p1 as TermsAndConditions?)?.let {
                    fragment.findNavController().navigate(ViewIds.action_homeSessionFragment_to_termsAndConditionsFragment, null, null)
                } ?: navigateToActivity("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", true)
            }
        }

        1 -> {
            with(fragment) {
                // A null flag is passed on unchanged; how it maps to visibility is decided by
                // setVisibilityFromBoolean.
                setVisibilityFromBoolean(p1 as Boolean?, false, 1, null, binding.clLoading)
            }
        }

        2 -> {
            with(fragment) {
                sessionViewModel.validateDeviceToken()
            }
        }

        3 -> {
            with(fragment) {
                // Throws if the argument is null, and a ClassCastException if it is not a String.
                sessionViewModel.sendDeviceToken((p1 as String?)!!)
            }
        }

        4 -> {
            fragment.findNavController().navigate(ViewIds.action_homeSessionFragment_to_logInFragment, null, null)
        }

        5 -> {
            fragment.sessionViewModel.logInDemo("M")
        }

        else -> {
            // Any case number outside 0 to 5 logs the sign-up click with the integrator domain
            // value, then opens sign-up.
            with(fragment) {
                sessionViewModel.fbaSignUpUserBtnClick(DomainEnum.INTEGRATOR.value)
                navigateToSignUp(false, false, false)
            }
        }
    }
}
