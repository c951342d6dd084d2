package app.planchange.payment

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo.StepTwoChangePlanFragment

/** The member form of StepTwoChangePlanFragment.validateInput (its companion's), as the step's pieces call it. */
internal fun StepTwoChangePlanFragment.validateInput(inputView: ComponentBoxGeneric) =
    StepTwoChangePlanFragment.validateInput(this, inputView)

/** The member form of StepTwoChangePlanFragment.validateAndSave (its companion's), as StepTwoChangePlanActions calls it. */
internal fun StepTwoChangePlanFragment.validateAndSave() =
    StepTwoChangePlanFragment.validateAndSave(this)
