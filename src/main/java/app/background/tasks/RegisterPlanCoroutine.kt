/*
 * Registers a plan change through the repository behind registerPlanUseCase.
 */
package app.background.tasks

import pe.quadeto.gestiona.common.model.PlanChangeDataRegistration
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepThree.StepThreeChangePlanViewModel

/**
 * operationNumber and paymentDate are read with safe calls, so a null registration gives null
 * inputs instead of an exception here; the repository result is returned unchanged.
 */
internal suspend fun StepThreeChangePlanViewModel.registerPlanCoroutine(identifier: String?, planChangeDataRegistration: PlanChangeDataRegistration?) = this.registerPlanUseCase.repository.registerPlan(
    identifier, planChangeDataRegistration?.operationNumber, CalendarUtil.convertStringToStringV5(planChangeDataRegistration?.paymentDate), this.getNewPlanId()
)
