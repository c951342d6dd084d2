/*
 * Shows the product-registered message and finishes only when the value is true; false does
 * nothing, and null throws at the cast.
 */
package steptwo

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductFragment

class StepTwoSuccessHandler(
    private val fragment: StepTwoRegisterProductFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        if (it as Boolean) {
            StepTwoRegisterProductFragment.finishWithMessage(
                fragment,
                fragment.resources.getString(R.string.txt_product_successfully_registered_in_inventory)
            )
        }
    }
}
