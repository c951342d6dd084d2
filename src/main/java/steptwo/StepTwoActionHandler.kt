/*
 * Zero-argument callback whose result depends on kind: 0 resets the boxes, 1 returns the fragment
 * itself, and any other value saves a draft.
 */
package steptwo

import pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductFragment

class StepTwoActionHandler(
    private val fragment: StepTwoRegisterProductFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.resetBoxes()
            }
            1 -> {
                fragment
            }
            else -> {
                StepTwoRegisterProductFragment.saveDraft(fragment)
            }
        }
    }
}
