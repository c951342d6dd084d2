/*
 * One callable handles seven step-one events, chosen by the kind given at construction. Kind 0
 * toggles the loading overlay. Kinds 1 and 2 open step two and step three only when the argument
 * is true. Kind 3 goes back, and kind 4 always opens step two. Kind 5 calls saveDataValid and any
 * other kind calls saveDataValidForStepThree.
 */
package plan.change

import android.view.View
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepOne.StepOneChangePlanFragment
import tls.NavigationHelper

class StepOneChangePlanClickHandler(
    private val fragment: StepOneChangePlanFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // The cast is nullable, so a null argument reaches setVisibilityFromBoolean
                // without throwing.
                fragment.binding.clLoading.setVisibilityFromBoolean(value = arg as Boolean?)
            }

            1 -> {
                // This is a non-null cast, so a null or non-Boolean argument throws here.
                val enabled = arg as Boolean
                if (enabled) {
                    NavigationHelper.navController(fragment).navigate(
                        R.id.action_stepOneChangePlanFragment_to_stepTwoChangePlanFragment,
                        null,
                        null,
                    )
                }
            }

            2 -> {
                val enabled = arg as Boolean
                if (enabled) {
                    NavigationHelper.navController(fragment).navigate(
                        R.id.action_stepOneChangePlanFragment_to_stepThreeChangePlanFragment,
                        null,
                        null,
                    )
                }
            }

            3 -> {
                // The cast only checks that the argument is a View, since the view is not used;
                // any other type throws ClassCastException.
                arg as View
                NavigationHelper.navController(fragment).navigateUp()
            }

            4 -> {
                arg as View
                // Unlike kind 1, no flag guards this navigation.
                NavigationHelper.navController(fragment).navigate(
                    R.id.action_stepOneChangePlanFragment_to_stepTwoChangePlanFragment,
                    null,
                    null,
                )
            }

            5 -> {
                arg as View
                fragment.viewModel.saveDataValid()
            }

            else -> {
                arg as View
                fragment.viewModel.saveDataValidForStepThree()
            }
        }
    }
}
