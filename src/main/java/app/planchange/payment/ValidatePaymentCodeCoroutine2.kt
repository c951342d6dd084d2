/*
 * Runs the payment-code validation request on the IO dispatcher. Back on the caller's context, it
 * maps the Result onto the view model's loading state, stored registration, next-step flag and
 * error outputs.
 */
package app.planchange.payment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import pe.quadeto.gestiona.common.model.ValidatePaymentCodeInfo
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.fenmevel.plans.changePlan.stepTwo.StepTwoChangePlanViewModel

/**
 * Validates the payment code in the background; when it is accepted the operation number and
 * payment date are stored in the plan change registration and the next step is enabled.
 */
suspend fun ValidatePaymentCodeCoroutine2(viewModel: StepTwoChangePlanViewModel, paymentDate: String, operationNumber: String) {

    // withContext suspends until the request finishes and then resumes on the calling dispatcher,
    // where the values below are set.
    val result = withContext(Dispatchers.IO) {
        validatePaymentCodeCoroutine(
            viewModel = viewModel,
            operationNumber = operationNumber,
            paymentDate = paymentDate
        )
    }

    // Only the Success and Failure branches call stopLoading; any other Result subtype leaves the
    // loading state as it is.
    when (result) {
        is Result.Success<*> -> {
            val response = result.response as ValidatePaymentCodeInfo?
            response?.let {
                viewModel.stopLoading()
                // A false status leaves the registration untouched and publishes the response
                // through _validatePaymentCodeInfo instead of moving to the next step.
                if (it.status) {
                    // With no current registration the two fields are not set, but the null is
                    // still passed to savePlanChangeDataRegistration.
                    val registration = viewModel.currentPlanChangeDataRegistration
                    registration?.operationNumber = operationNumber
                    registration?.paymentDate = paymentDate
                    viewModel.savePlanChangeDataRegistration(registration)
                    viewModel._isNextStep.value = true
                } else {
                    viewModel._validatePaymentCodeInfo.value = it
                }
            } ?: run {
                viewModel.stopLoading()
                viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
            }
        }
        is Result.Failure -> {
            viewModel.stopLoading()
            viewModel.handleFailureResultV1(result)
        }
        else -> {
            /**
             * Do nothing
             */
        }
    }
}
