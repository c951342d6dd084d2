/*
 * On a true value, shows the system-error message and pops the fragment's back stack once.
 */
package app.background.tasks

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanFragment

class SystemErrorHandler(
    val fragment: StepThreeChangePlanFragment,
) : (Boolean?) -> Unit {
    override fun invoke(data: Boolean?) {
        // The !! makes a null value throw. false does nothing.
        if (data!!) {
            fragment.showMessageError(fragment.resources.getString(R.string.txt_a_system_error_occurred),)
            fragment.findNavController().popBackStack()
        }
    }
}
