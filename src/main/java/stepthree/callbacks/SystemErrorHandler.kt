/*
 * Ends the flow on a system error: the incoming message is ignored even when null, the
 * registration data is cleared and the fragment closes as cancelled with a fixed message.
 */
package stepthree.callbacks

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.register.stepThree.StepThreeRegisterProductFragment

class SystemErrorHandler(private val fragment: StepThreeRegisterProductFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        fragment.viewModel.deleteProductRegistrationData()
        fragment.finishWithCancel(
            message = fragment.resources.getString(R.string.txt_a_system_error_occurred)
        )
    }
}
