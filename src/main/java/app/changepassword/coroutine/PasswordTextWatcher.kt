/*
 * Reacts to edits in one of the two password fields, chosen by requestCode. Code 0 sends the
 * trimmed password to the view model for rule checking; any other code re-validates the fields
 * from the confirmation box.
 */
package app.changepassword.coroutine

import android.text.Editable
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo.ChangePasswordStepTwoFragment

class PasswordTextWatcher(
	private val fragment: ChangePasswordStepTwoFragment, private val requestCode: Int
) : BaseTextWatcher() {
	override fun afterTextChanged(s: Editable?) {
        if (requestCode == 0) {
            // Null or blank text goes through ifNullOrBlank with EMPTY_FIRST as its fallback
            // provider.
            val password = s?.toString()?.trim().ifNullOrBlank(EmptyStringProvider.EMPTY_FIRST)
            fragment.viewModel.validatePassword(password)
        } else {
            ChangePasswordStepTwoFragment.validatePasswordFields(fragment, fragment.binding.cbpConfirmPassword)
        }
    }
}
