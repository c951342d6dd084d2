/*
 * Ignores its argument, including null, and ends the flow through finishWithMessage with the
 * generic system-error string.
 */
package steptwo

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductFragment

class StepTwoErrorHandler(
    private val fragment: StepTwoRegisterProductFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        StepTwoRegisterProductFragment.finishWithMessage(
            fragment,
            fragment.resources.getString(R.string.txt_a_system_error_occurred)
        )
    }
}
