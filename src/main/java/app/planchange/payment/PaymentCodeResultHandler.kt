/*
 * Reacts to a payment-code validation result. When status is false it shows an error on the
 * fragment, using the backend message or a string resource if that message is null. A true status
 * shows nothing.
 */
package app.planchange.payment

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.ValidatePaymentCodeInfo
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo.StepTwoChangePlanFragment

class PaymentCodeResultHandler(
    private val fragment: StepTwoChangePlanFragment,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any 
    {
        // The cast throws if value is null or not a ValidatePaymentCodeInfo.
        val backendValidation = value as ValidatePaymentCodeInfo

        if (!backendValidation.status) {
            // Only a null message falls back to the resource text; a blank message is shown as it
            // is.
            val message =
                backendValidation.message
                    ?: fragment.requireContext()
                        .getString(
                            R.string.txt_the_code_entered_has_already_been_used_previously_enter_a_new_code_again,
                        )
            fragment.showMessageError(message)
        }
        return Unit
    }
}
