/*
 * Validates a payment code through the subscription repository. The payment date is converted with
 * convertStringToStringV5 first, and an empty string is passed when that conversion gives null.
 */
package app.planchange.payment

import app.repository.SubscriptionRepositoryImpl
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo.StepTwoChangePlanViewModel

suspend fun validatePaymentCodeCoroutine(viewModel: StepTwoChangePlanViewModel, paymentDate: String, operationNumber: String): Any {
    // The cast throws ClassCastException if the use case's repository is not a
    // SubscriptionRepositoryImpl. The repository's result is returned untyped as Any.
    return (viewModel.validatePaymentCodeUseCase.repository as SubscriptionRepositoryImpl)
        .validatePaymentCode(CalendarUtil.convertStringToStringV5(paymentDate).orEmpty(), operationNumber)
}
