/*
 * On true, clears the stored registration data and then closes the fragment as cancelled with the
 * system-error message; false does nothing.
 */
package stepthree.callbacks

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment

class RegisterErrorHandler(private val fragment: StepThreeRegisterProductFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.viewModel.deleteProductRegistrationData()

            fragment.finishWithCancel(
                message = fragment.resources.getString(R.string.txt_a_system_error_occurred)
            )
        }
    }
}
