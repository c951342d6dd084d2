/*
 * Gives changePasswordStepOneFragment its one navigation action, to step two, as a NavDirections
 * that carries the action id and no arguments. The private constructor leaves the companion
 * function as the only way in.
 */
package pe.quadeto.gestiona.integrator_authentication.changePassword.stepOne

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pe.quadeto.gestiona.integrator_authentication.R

/**
 * The navigation actions of changePasswordStepOneFragment in nav_graph_auth.
 */
class ChangePasswordStepOneFragmentDirections private constructor() {
    companion object {
        fun actionChangePasswordStepOneFragmentToChangePasswordStepTwoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_changePasswordStepOneFragment_to_changePasswordStepTwoFragment)
    }
}
