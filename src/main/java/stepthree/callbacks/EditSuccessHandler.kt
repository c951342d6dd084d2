/*
 * Reacts to the result of saving an edit: on true it clears the stored registration data, then
 * closes the fragment as a success with the edit-completed message; false does nothing.
 */
package stepthree.callbacks

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment

class EditSuccessHandler(private val fragment: StepThreeRegisterProductFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.viewModel.deleteProductRegistrationData()

            fragment.finishWithSuccess(
                message = fragment.resources.getString(R.string.txt_product_edit_completed_successfully)
            )
        }
    }
}
