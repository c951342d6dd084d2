/*
 * On true, clears the saved registration data first and then finishes the fragment as a success
 * with the registered-in-inventory message; false leaves the screen as it is.
 */
package stepthree.callbacks

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment

class RegisterSuccessHandler(private val fragment: StepThreeRegisterProductFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.viewModel.deleteProductRegistrationData()

            fragment.finishWithSuccess(
                message = fragment.resources.getString(
                    R.string.txt_product_successfully_registered_in_inventory
                )
            )
        }
    }
}
