/*
 * Sends acceptance of the subscription terms through the view model's use case on the IO
 * dispatcher, then, back on the caller's context, fires the success event or hands the failure to
 * the view model.
 */
package subscription.terms

import events.triggerEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import pe.quadeto.gestiona.common.OriginTermsEnum
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_authentication.choosePlan.terms.SubscriptionTermsAndConditionsViewModel

suspend fun acceptTermsResultCoroutine(viewModel: SubscriptionTermsAndConditionsViewModel): Unit
{
	val result = withContext(Dispatchers.IO) {
		val cdi = viewModel.acceptIntegratorSubscriptionTermsAndConditionsUseCase
		val origin = OriginTermsEnum.SUBSCRIPTION.value
		cdi.repository.acceptTermsAndConditions(origin)
	}
	when(result)
	{
		is Result.Success -> triggerEvent(viewModel._termsAndConditionsSuccess)

		is Result.Failure -> viewModel.handleFailureResultV1(result)
	}

	// Runs after either result branch, so loading ends on success and failure alike.
	viewModel.stopLoading()
}
