/*
 * A no-argument callback whose variant chooses what it does. Variant 0 clears both input boxes,
 * variant 1 returns the fragment itself, and any other variant saves the current operation number
 * and payment date as temporary data.
 */
package app.planchange.payment

import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo.StepTwoChangePlanFragment

class StepTwoFragmentAction(
    private val fragment: StepTwoChangePlanFragment,
    private val variant: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (variant) {
            0 -> {
                fragment.binding.cbgOperationNumber.resetBox()
                fragment.binding.cbgPaymentDate.resetBox()
            }
            // This is the one branch that returns a value other than Unit.
            1 -> return fragment
            else -> {
                fragment.viewModel.saveDataTemp(
                    fragment.operationNumber,
                    fragment.paymentDate
                )
            }
        }
        return Unit
    }
}
