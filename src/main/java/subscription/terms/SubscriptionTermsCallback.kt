/*
 * Routes one-argument UI callbacks for the terms fragment; the action code fixed at construction
 * decides how the untyped value is read and which views in the fragment's binding change.
 */
package subscription.terms

import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.model.TermsContent
import pe.quadeto.gestiona.integrator_authentication.choosePlan.terms.SubscriptionTermsAndConditionsFragment

import views.ViewVisibility as LoadingVisibility

class SubscriptionTermsCallback(
	val fragment: SubscriptionTermsAndConditionsFragment,
	val action: Int,
) : (Any?) -> Unit
{
	override operator fun invoke(value: Any?): Unit
	{
		// 0: loading state, 1: error message, 2: terms loaded, else: continue clicked
		when(action)
		{
			0 -> {
				val loading = value as Boolean?
				LoadingVisibility.showOrHide(loading, false, 1, null, fragment.binding.clLoading)
			}

			1 -> fragment.binding.srlTermsAndConditions.isRefreshing = false

			2 -> {
				// A null value or a missing content list becomes an empty list below, which clears
				// the shown terms.
				val conditions = value as TermsAndConditions?
				fragment.binding.srlTermsAndConditions.isRefreshing = false
				// Loading a fresh terms list resets acceptance, so the button is disabled and the
				// checkbox unchecked until the user accepts again.
				fragment.binding.btnContinue.disable()
				fragment.binding.chkAcceptTermsAndConditions.isChecked = false
				val adapter = fragment.rvSubscriptionTermsAndConditionsAdapter
				val list: List<TermsContent> = conditions?.listTermsContent ?: emptyList()
				// The adapter's items are cast to ArrayList and replaced in place, so the adapter
				// keeps the same list instance.
				val items = adapter.items as ArrayList<TermsContent>
				items.clear()
				items.addAll(list)
				adapter.notifyDataSetChanged()
			}

			else -> {
				// Acceptance is sent only once terms are cached in the view model; otherwise the
				// click does nothing.
				if(fragment.viewModel.getTermsAndConditionsCache()!=null)
					fragment.viewModel.acceptTermsAndConditions()
			}
		}
	}
}
