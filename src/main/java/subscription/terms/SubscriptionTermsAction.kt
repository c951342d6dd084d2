/*
 * A no-argument function object that either returns its fragment or performs guarded back
 * navigation, chosen by the action code fixed at construction.
 */
package subscription.terms

import tls.NavigationHelper

import pe.quadeto.gestiona.integrator_authentication.choosePlan.terms.SubscriptionTermsAndConditionsFragment

class SubscriptionTermsAction(
	val fragment: SubscriptionTermsAndConditionsFragment,
	val action: Int,
) : () -> Any
{
	override operator fun invoke(): Any
	{
		// 0 supplies the fragment itself, else handles going back
		when(action)
		{
			0 -> return fragment

			else -> {
				// Navigating up is skipped while the view model reports loading, and Unit is
				// returned either way.
				if(!fragment.viewModel.getIsLoading())
					NavigationHelper.findNavController(fragment).navigateUp()
				return Unit
			}
		}
	}
}
