package app.product.register

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductFragment

/** Only true closes the registration, with the try-again message; false does nothing. */
class StepOneSuccessHandler(private val fragment: StepOneRegisterProductFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value as Boolean) {
            StepOneRegisterProductFragment.finishWithResult(
                fragment,
                fragment.resources.getString(R.string.txt_error_message_try_again)
            )
        }
    }
}
