/*
 * Offers the two navigation actions out of step two: back to step one, or on to login. Each is an
 * ActionOnlyNavDirections built from its action id with no arguments, and the class itself cannot
 * be instantiated.
 */
package pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pe.quadeto.gestiona.integrator_authentication.R

/**
 * The navigation actions of changePasswordStepTwoFragment in nav_graph_auth.
 */
class ChangePasswordStepTwoFragmentDirections private constructor() {
    companion object {
        fun actionChangePasswordStepTwoFragmentToChangePasswordStepOneFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_changePasswordStepTwoFragment_to_changePasswordStepOneFragment)

        fun actionChangePasswordStepTwoFragmentToLogInFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_changePasswordStepTwoFragment_to_logInFragment)
    }
}
