/*
 * Zero-argument action chosen by caseId: 0 returns the fragment itself, 1 navigates up, and any
 * other value resets the form, with the last two returning Unit.
 */
package app.purchase

import tls.NavigationHelper
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneFragment

class StepOneAction(
    private val fragment: GarvoNexDataStepOneFragment,
    private val caseId: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (caseId) {
            0 -> fragment
            1 -> {
                NavigationHelper.findNavControllerSafe(fragment).navigateUp()
                Unit
            }
            else -> {
                fragment.resetForm()
                Unit
            }
        }
    }
}
