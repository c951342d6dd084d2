/*
 * For any observed value, which it ignores, shows the password-changed success message from
 * resources and then navigates from step two to the login screen through the navigation action.
 */
package app.changepassword.coroutine

import androidx.navigation.fragment.findNavController
import auth.ViewIds
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo.ChangePasswordStepTwoFragment

class PasswordChangeSuccessObserver(
	private val fragment: ChangePasswordStepTwoFragment
) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
        fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_password_has_been_changed_successfully))
        fragment.findNavController().navigate(ViewIds.action_changePasswordStepTwoFragment_to_logInFragment)
    }
}
