/*
 * Loads the subscription terms through the view model's use case on the IO dispatcher, then, back
 * on the caller's context, publishes the response into the view model's terms state or hands the
 * failure to its handler.
 */
package subscription.terms

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import pe.quadeto.gestiona.common.OriginTermsEnum
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_authentication.choosePlan.terms.SubscriptionTermsAndConditionsViewModel

suspend fun fetchTermsResultCoroutine(
	viewModel: SubscriptionTermsAndConditionsViewModel,
	keepLoading: Boolean
): Unit
{
	val result = withContext(Dispatchers.IO) {
		val cdi = viewModel.subscriptionTermsAndConditionsUseCase
		val origin = OriginTermsEnum.SUBSCRIPTION.value
		cdi.repository.getSubscriptionTermsAndConditions(origin)
	}
	when(result)
	{
		is Result.Success -> viewModel._subscriptionTermsAndConditions.value = result.response

		is Result.Failure -> viewModel.handleFailureResultV1(result)
	}
	// A true keepLoading leaves the loading state on for the caller to end later.
	if(!keepLoading)
		viewModel.stopLoading()
}
