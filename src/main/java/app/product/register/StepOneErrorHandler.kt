package app.product.register

import pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductFragment

/** A total error closes the registration with its message (RESULT_CANCELED, BUNDLE_MESSAGE_VALUE). */
class StepOneErrorHandler(private val fragment: StepOneRegisterProductFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        StepOneRegisterProductFragment.finishWithResult(fragment, value as String? ?: "")
    }
}
