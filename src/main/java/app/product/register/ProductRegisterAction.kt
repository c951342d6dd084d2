/*
 * Zero-argument step-one action chosen by kind: 0 resets error boxes, 1 returns the fragment, and
 * any other value finishes the hosting activity.
 */
package app.product.register

import pe.quadeto.gestiona.notebook_products.register.stepOne.StepOneRegisterProductFragment

class ProductRegisterAction(
    private val fragment: StepOneRegisterProductFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.resetErrorBoxes()
        1 -> fragment
        else -> {
            fragment.activity?.finish()
            Unit
        }
    }
}
