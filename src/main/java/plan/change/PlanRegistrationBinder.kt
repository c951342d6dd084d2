/*
 * Writes a plan-change registration into the step-one screen as the new plan's name and its cost.
 * A null registration leaves both texts untouched.
 */
package plan.change

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.getSpannedText
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.PlanChangeDataRegistration
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepOne.StepOneChangePlanFragment

class PlanRegistrationBinder(
    private val fragment: StepOneChangePlanFragment,
) : (PlanChangeDataRegistration?) -> Unit {

    override fun invoke(registration: PlanChangeDataRegistration?) {
        registration?.let {
            fragment.binding.tvNewPlan.text = fragment.requireContext().getString(
                R.string.txt_new_plan_double_point,
                it.plan?.name.ifNullOrBlank(DashValueSupplier),
            )
            // The current price goes through divideUnitPrecisionS2 before it is formatted as
            // positive soles. Unlike the plan line, the cost line is set from getSpannedText.
            fragment.binding.tvCost.text = fragment.requireContext().getString(
                R.string.txt_cost_double_point,
                fragment.requireContext().formatSolesPositive(
                    it.plan?.currentPrice.divideUnitPrecisionS2(),
                ),
            ).getSpannedText()
        }
    }
}
