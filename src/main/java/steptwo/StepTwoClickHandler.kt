/*
 * Single-argument callback used for several observers and clicks, with kind choosing the reaction.
 * Kind 0 shows or hides the loading overlay from a nullable Boolean. Kinds 1 and 2 move forward to
 * step three or back to step one, but only when the value is true. Kind 3 and any unknown kind
 * save a draft, while kinds 4 and 5 validate and save. The argument is ignored from kind 3 up.
 */
package steptwo

import tls.NavigationHelper
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_products.register.stepTwo.StepTwoRegisterProductFragment
import app.support2.CommonHelpers

class StepTwoClickHandler(
    private val fragment: StepTwoRegisterProductFragment,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Kinds 1 and 2 cast to a non-null Boolean, so a null value throws there, unlike kind 0.
     */
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // Loading overlay visibility
                CommonHelpers.setVisibilityFromBoolean(
                    it as Boolean?,
                    false,
                    fragment.binding.clLoading
                )
            }
            1 -> {
                // Navigate to step three
                if (it as Boolean) {
                    val navController = NavigationHelper.findNavController(fragment)
                    // Both navigations pass the step-two fragment id as the current destination
                    // together with a global action id.
                    navigateSafe(
                        navController,
                        R.id.stepTwoRegisterProductFragment,
                        R.id.action_global_stepThreeRegisterProductFragment
                    )
                }
            }
            2 -> {
                // Navigate to step one
                if (it as Boolean) {
                    val navController = NavigationHelper.findNavController(fragment)
                    navigateSafe(
                        navController,
                        R.id.stepTwoRegisterProductFragment,
                        R.id.action_global_stepOneRegisterProductFragment
                    )
                }
            }
            3 -> {
                StepTwoRegisterProductFragment.saveDraft(fragment)
            }
            4 -> {
                StepTwoRegisterProductFragment.validateAndSave(fragment)
            }
            5 -> {
                StepTwoRegisterProductFragment.validateAndSave(fragment)
            }
            else -> {
                StepTwoRegisterProductFragment.saveDraft(fragment)
            }
        }
    }
}
