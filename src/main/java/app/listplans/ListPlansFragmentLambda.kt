package app.listplans

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.model.Plan
import pe.quadeto.gestiona.integrator_authentication.choosePlan.plans.ListPlansFragment
import auth.ViewIds

class ListPlansFragmentLambda(val fragment: ListPlansFragment, private val index: Int) : (Any?) -> Unit {
	override fun invoke(it: Any?) {
		when(index) {
			// Index 0 expects a Boolean and throws on any other value.
			0 -> fragment.binding.clLoading.setVisibilityFromBoolean(it as Boolean)
			1 -> fragment.binding.swipeRefreshLayout.isRefreshing = false
			2 -> {
				val list = it as List<Plan>
				fragment.binding.swipeRefreshLayout.isRefreshing = false
				fragment.updateButtonState(list)
				val adapter = fragment.rvPlansV2Adapter
				// The adapter's list is replaced in place, so a full dataset change is signalled.
				adapter.items.apply {
					clear()
					addAll(list)
				}
				adapter.notifyDataSetChanged()
			}
			else -> {
				// Any index above 2 expects a View.
				it as View
				val v = fragment.rvPlansV2Adapter.items.firstOrNull { listItem -> listItem.isSelected }
				// With no selected plan, nothing is navigated.
				if (v != null) {
					val bundle = Bundle().apply {
						putParcelable("BUNDLE_PLAN", v)
						putParcelable("BUNDLE_LOGIN_VIEW", fragment.viewModel.getLoginView())
					}
					fragment.findNavController().navigate(ViewIds.action_listPlansFragment_to_activatePlanFragment, bundle, null)
				}
			}
		}
	}
}
