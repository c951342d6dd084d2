/*
 * Handles back navigation for step two: code 0 returns the fragment, and any other code pops the
 * back stack unless the view model reports a request still loading.
 */
package app.changepassword.coroutine

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo.ChangePasswordStepTwoFragment

class ChangePasswordStepTwoBackAction(
	private val fragment: ChangePasswordStepTwoFragment, private val requestCode: Int
) : () -> Any {
	override fun invoke(): Any {
        // Index 0 supplies the fragment itself
        if (requestCode == 0) return fragment
        if (!fragment.viewModel.getIsLoading()) {
            fragment.findNavController().popBackStack()
        }
        return Unit
    }
}
